/*
 * Checks the same behaviour on ThreeActivity, SixActivity and TenActivity under Robolectric, so
 * every test loops over SCREENS and uses the same index in the parallel LABELS and PAGES arrays.
 * Each screen is built through its full lifecycle. Views are then clicked or menu items chosen,
 * and the test reads the shadow's queue of started intents, the latest toast or the inflated
 * views. Launcher entries come from the package manager, and each menu target is reopened from the
 * very intent the screen started.
 */
package neutron.soft.techjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import neutron.soft.techjoy.menu.AboutActivity;
import neutron.soft.techjoy.menu.MoreAppsActivity;
import neutron.soft.techjoy.menu.SettingsActivity;
import neutron.soft.techjoy.six.SixActivity;
import neutron.soft.techjoy.ten.TenActivity;
import neutron.soft.techjoy.three.ThreeActivity;

/**
 * The jobs of the Three, Six and Ten screens, each run on all three screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The order here fixes the index into LABELS and PAGES: position 0 is Three, 1 is Six and 2 is
     * Ten.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            List.of(ThreeActivity.class, SixActivity.class, TenActivity.class);
    private static final String[] LABELS = {"Three", "Six", "Ten"};
    /**
     * Web-page string resources in SCREENS order; a click on screen i must open the URL held in
     * PAGES[i].
     */
    private static final int[] PAGES = {R.string.three_web, R.string.six_web, R.string.ten_web};

    /**
     * setup() drives the activity through create, start, postCreate, resume and visible, so views
     * report isShown() and the options menu exists.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Robolectric supplies a default launch intent when none is given.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void launcherEntriesOpenTheirScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Limiting the query to the app's own package keeps launcher entries of other installed
        // packages out of the count.
        List<ResolveInfo> entries = packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        assertEquals(SCREENS.size(), entries.size());
        for (ResolveInfo entry : entries) {
            // Class.forName throws if the manifest names a class that cannot be loaded, and an
            // entry whose class is not in SCREENS gives -1, so LABELS[-1] throws; for example, the
            // SixActivity entry gives 1, so its label must be "Six".
            int i = SCREENS.indexOf(Class.forName(entry.activityInfo.name));
            assertEquals(LABELS[i], entry.loadLabel(packageManager).toString());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            Activity screen = open(SCREENS.get(i), launch);
            ImageView image = screen.findViewById(R.id.imageView1);
            TextView caption = screen.findViewById(R.id.textView1);
            assertTrue(image.isShown());
            assertNotNull(image.getDrawable());
            assertTrue(caption.isShown());
            assertTrue(caption.getText().toString().contains(LABELS[i]));
            assertTrue(screen.findViewById(R.id.adView).isShown());
        }
    }

    @Test
    public void tappingImageOrCaptionOpensThePage() {
        for (int i = 0; i < SCREENS.size(); i++) {
            Activity screen = open(SCREENS.get(i));
            for (int view : new int[] {R.id.imageView1, R.id.textView1}) {
                screen.findViewById(view).performClick();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against its own intent; it returns null when nothing was started, and the next
                // line then fails.
                Intent page = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, page.getAction());
                assertEquals(screen.getString(PAGES[i]), page.getDataString());
                // The session key must be present even though it maps to a null binder, which is
                // what putting a null binder through a Bundle produces.
                assertTrue(page.hasExtra("android.support.customtabs.extra.SESSION"));
                assertNull(page.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
                // The default is false, so this passes only when the screen put true.
                assertTrue(page.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
                // The default of -1 tells an absent extra apart from a share state that was set to
                // 0.
                assertEquals(0, page.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1));
            }
        }
    }

    @Test
    public void optionsMenuHoldsTheFiveItems() {
        int[] items = {R.id.about, R.id.version, R.id.more, R.id.share, R.id.settings};
        String[] titles = {"About", "Version", "More apps", "Share", "Settings"};
        for (Class<? extends Activity> screenClass : SCREENS) {
            // Both the number of items and their order are checked, so adding or reordering menu
            // items breaks this test.
            Menu menu = shadowOf(open(screenClass)).getOptionsMenu();
            assertEquals(items.length, menu.size());
            for (int i = 0; i < items.length; i++) {
                assertEquals(items[i], menu.getItem(i).getItemId());
                assertEquals(titles[i], menu.getItem(i).getTitle().toString());
            }
        }
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        // Only these three items start screens; Version and Share are checked in the tests below.
        int[] items = {R.id.about, R.id.more, R.id.settings};
        List<Class<? extends Activity>> targets =
                List.of(AboutActivity.class, MoreAppsActivity.class, SettingsActivity.class);
        int[] texts = {R.string.about_text, R.string.more_text, R.string.settings_text};
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass);
            for (int i = 0; i < items.length; i++) {
                shadowOf(screen).clickMenuItem(items[i]);
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals(targets.get(i).getName(), started.getComponent().getClassName());
                // Building the target from the started intent runs it just as the real launch
                // would.
                ViewGroup content = open(targets.get(i), started).findViewById(android.R.id.content);
                // The cast fails unless the layout's root view is a TextView.
                TextView text = (TextView) content.getChildAt(0);
                assertTrue(text.isShown());
                assertEquals(screen.getString(texts[i]), text.getText().toString());
            }
        }
    }

    @Test
    public void versionShowsTheToast() {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass);
            shadowOf(screen).clickMenuItem(R.id.version);
            assertEquals(screen.getString(R.string.Toast), ShadowToast.getTextOfLatestToast());
            // A Version tap must only show the toast, so the queue of started intents stays empty.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void shareOpensTheChooser() {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass);
            shadowOf(screen).clickMenuItem(R.id.share);
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(screen.getString(R.string.Share), chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT, and that inner intent
            // carries the subject and text.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(screen.getString(R.string.Subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("I use this app: it opens the Three, Six and Ten pages in one tap. "
                    + "Get it here: https://play.google.com/store/apps/details?id=neutron.soft.techjoy",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void unhandledItemStartsNothing() {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass);
            // clickMenuItem returns what onOptionsItemSelected returned, so false shows that Home
            // is left unhandled.
            assertFalse(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}

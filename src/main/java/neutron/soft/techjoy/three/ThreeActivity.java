/*
 * Sets up a screen that shows a layout, starts an initializer and loads a banner ad. It also makes
 * both an image and a text view open the page named by the three_web string as a view intent
 * carrying Custom Tabs extras. The options menu routes each item id to another screen, a toast, a
 * share chooser or settings. The three fields are assigned only in onCreate, so they stay null
 * until it runs.
 */
package neutron.soft.techjoy.three;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import adrequest.AdLoadRequest;

import base.BaseActivity;

import compat.ContextHelper;

import init.Initializer;

import intents.IntentExtras;

import tabs.TabExtras;

import neutron.soft.techjoy.R;
import neutron.soft.techjoy.menu.AboutActivity;
import neutron.soft.techjoy.menu.MoreAppsActivity;
import neutron.soft.techjoy.menu.SettingsActivity;

public class ThreeActivity extends BaseActivity {

    public ImageView imageView;
    public TextView textView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout before any findViewById call is required; otherwise the lookups
        // return null and the later calls would throw.
        setContentView(R.layout.activity_three);

        // The listener passed here is this package's InitListener, whose completion callback does
        // nothing.
        Initializer.initialize(this, new InitListener());

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));

        imageView = findViewById(R.id.imageView1);
        textView = findViewById(R.id.textView1);

        // The image and text listeners hold the same code, so either tap opens the same page; keep
        // the two in step when changing one.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = getString(R.string.three_web);

                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

                // No extras exist yet on a newly built intent, so this branch runs on every tap
                // and adds the session key with a null value.
                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    IntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                }
                // Adds the instant-apps flag as true and the share-state key as 0 to the intent
                // before its data is set.
                TabExtras.putExtras(customTabsIntent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true,
                        "androidx.browser.customtabs.extra.SHARE_STATE", 0);

                customTabsIntent.setData(Uri.parse(url));
                ContextHelper.Launcher.startActivity(ThreeActivity.this, customTabsIntent, null);
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String url = getString(R.string.three_web);

                Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    IntentExtras.putExtra("android.support.customtabs.extra.SESSION", null, customTabsIntent);
                }
                TabExtras.putExtras(customTabsIntent, "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true,
                        "androidx.browser.customtabs.extra.SHARE_STATE", 0);

                customTabsIntent.setData(Uri.parse(url));
                ContextHelper.Launcher.startActivity(ThreeActivity.this, customTabsIntent, null);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.layout_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Ids are compared in sequence; an id matching none of them does nothing here and is left
        // to the superclass.
        if (item.getItemId() == R.id.about) {
            intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.version)
            Toast.makeText(this, getString(R.string.Toast), Toast.LENGTH_SHORT).show();
        else if (item.getItemId() == R.id.more) {
            intent = new Intent(this, MoreAppsActivity.class);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.share) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Five string resources are joined, with the package name appended and no separator,
            // so it directly follows Body5's text.
            String shareBody = getString(R.string.Body) + getString(R.string.Body2) + getString(R.string.Body3) + getString(R.string.Body4) + getString(R.string.Body5) + "neutron.soft.techjoy";
            String shareSub = getString(R.string.Subject);
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lets the user pick which app receives the subject and body, under the
            // title from the Share string.
            startActivity(Intent.createChooser(intent, getString(R.string.Share)));
        }
        else if (item.getItemId() == R.id.settings) {
            intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        // The superclass result is returned whether or not a branch above handled the item.
        return super.onOptionsItemSelected(item);
    }
}

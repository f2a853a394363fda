/*
 * Puts one boolean and one int extra, each under the caller's own key, onto the intent in a single
 * call; a key already present is overwritten.
 */
package tabs;

import android.content.Intent;

/**
 * Puts the Custom Tab extras that the screens set together.
 */
public final class TabExtras {

    private TabExtras() {
    }

    public static void putExtras(Intent intent, String booleanKey, boolean booleanValue, String intKey, int intValue) {
        intent.putExtra(booleanKey, booleanValue);
        intent.putExtra(intKey, intValue);
    }
}

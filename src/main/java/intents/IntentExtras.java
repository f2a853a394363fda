/*
 * Adds a binder extra, for which Intent has no putExtra overload, by putting it into a new Bundle
 * and merging that Bundle into the intent's extras.
 */
package intents;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Puts extras that Intent has no direct setter for.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Puts the binder, which may be null, under the key; hasExtra(key) is true afterwards.
     */
    public static void putExtra(String key, IBinder value, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, value);
        intent.putExtras(extras);
    }
}

/*
 * Gives screens one static call, Launcher.startActivity, which starts an intent together with a
 * launch-options Bundle; neither the outer class nor the nested one can be instantiated.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities on behalf of the screens.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * Starts the intent from the given context with the given options, which may be null.
         */
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}

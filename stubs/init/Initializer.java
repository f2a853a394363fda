package init;

import android.content.Context;

import listener.InitCompleteListener;

/**
 * Stand-in for the ad SDK's initializer, which is not served here: there is no ad network to set
 * up, so initialization completes at once.
 */
public final class Initializer {

    private Initializer() {
    }

    public static void initialize(Context context, InitCompleteListener listener) {
        listener.onInitComplete();
    }
}

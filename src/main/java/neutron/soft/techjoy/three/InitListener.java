package neutron.soft.techjoy.three;

import listener.InitCompleteListener;

/**
 * The activity in this package passes this to Initializer; completion needs no follow-up.
 */
public final class InitListener implements InitCompleteListener {

    @Override
    public final void onInitComplete() {
        // Nothing to do once initialization has completed.
    }
}

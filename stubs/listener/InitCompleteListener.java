package listener;

/**
 * Stand-in for the ad SDK's initialization callback, which is not served here.
 */
public interface InitCompleteListener {

    void onInitComplete();
}

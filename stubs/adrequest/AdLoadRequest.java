package adrequest;

/**
 * Stand-in for the ad SDK's ad request, which is not served here: it carries nothing, as no ad
 * network is reached.
 */
public final class AdLoadRequest {

    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}

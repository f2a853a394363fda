package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adrequest.AdLoadRequest;

/**
 * Stand-in for the ad SDK's banner, which is not served here: a plain view where the banner
 * stands, which takes a request and loads no ad, as no ad network is reached.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty, so no ad is ever requested, unlike the Google Mobile Ads AdView, whose
     * loadAd starts loading an ad.
     */
    public final void loadAd(AdLoadRequest request) {
    }
}

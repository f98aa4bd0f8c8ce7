/*
 * Stand-in for the ad service's banner (the ad SDK is not rebuilt here): an empty view that a
 * layout can hold; loading serves no ad, so it takes no height.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Ignores the request; the real AdView fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}

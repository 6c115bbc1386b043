// Stand-in for the AdMob ads library: a plain banner-sized placeholder, as no ad network is asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }

    /**
     * Does nothing; the library's AdView fetches and displays an ad.
     */
    public void loadAd(AdRequest request) {
    }
}

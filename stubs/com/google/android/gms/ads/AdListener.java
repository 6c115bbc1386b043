// Stand-in for the AdMob ads library: the events that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

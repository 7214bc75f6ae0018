// Stand-in for the ad service's listener, which is not served and not rebuilt: only the member
// the app overrides. The stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

// Stand-in for the ad service's adapter, which is not served and not rebuilt: the app names only
// its class, as the key of a request's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

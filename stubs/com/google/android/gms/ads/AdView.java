// Stand-in for the ad service's banner view, which is not served and not rebuilt: a plain View
// that a layout can hold, with only the members the app calls. No ad ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}

// Stand-in for the ad SDK, which no registry here serves: a request finishes later on the main
// thread without fetching anything, and show() uses the loaded ad up without showing it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                // The flag flips only once the main looper runs this post, and nothing is fetched.
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // This only clears the flag, while the real call displays a full-screen ad.
        loaded = false;
    }
}

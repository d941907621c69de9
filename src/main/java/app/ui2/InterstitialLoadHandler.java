/*
 * Receives the result of an interstitial load and stores it on the adapter that asked for it; type
 * 0 means a ChapterAdapter and any other value means a SetAdapter. On success it also attaches an
 * InterstitialDismissCallback with the matching type, so the chosen item opens after the ad
 * closes.
 */
package app.ui2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final int type;
    // Type 0: a ChapterAdapter; otherwise a SetAdapter
    public final Object adapter;

    public InterstitialLoadHandler(int type, Object adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (type) {
            case 0:
                ((ChapterAdapter) adapter).interstitialAd = ad;
                // Passing this handler lets the callback reach the adapter again through its
                // adapter field.
                ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 0));
                break;
            default:
                ((SetAdapter) adapter).interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 1));
                break;
        }
    }


// Handle the error
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the ad makes the next tap open the item without an ad; no retry is made here.
        switch (type) {
            case 0:
                ((ChapterAdapter) adapter).interstitialAd = null;
                break;
            default:
                ((SetAdapter) adapter).interstitialAd = null;
                break;
        }
    }
}

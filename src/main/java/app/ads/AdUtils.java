/*
 * Starts one interstitial load per call and shows the ad on the same activity when loading
 * succeeds. Only onAdLoaded is overridden, so a failed load shows nothing and reports nothing.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mileria.artsobjective.R;

public final class AdUtils {

    /**
     * Requests an interstitial for the activity and shows it as soon as it has loaded.
     */
    public static void loadInterstitialAd(Activity activity) {
        // The ad unit id comes from string resources, and each call builds a fresh request.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.show(activity);
                    }
                });
    }
}

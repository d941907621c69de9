/*
 * Reacts to the end of a shown interstitial ad, whether the user dismissed it or it failed to
 * display. In both cases it clears the adapter's ad, starts a new load and then opens the item
 * recorded in selectedIndex. Type 0 reaches a ChapterAdapter and opens its PDF; any other type
 * reaches a SetAdapter and opens its questions. The adapter is reached through the loader, which
 * must be an InterstitialLoadHandler.
 */
package app.ui2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialDismissCallback extends FullScreenContentCallback {

    /**
     * Each branch casts this to InterstitialLoadHandler and uses only its adapter field.
     */
    public final InterstitialAdLoadCallback loader;

    public final int type;
    public InterstitialDismissCallback(InterstitialAdLoadCallback callback, int type) {
        this.type = type;
        this.loader = callback;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                InterstitialLoadHandler handler = (InterstitialLoadHandler) this.loader;
                ChapterAdapter adapter = (ChapterAdapter) handler.adapter;
                // Cleared before reloading, so taps made while the next ad loads fall back to
                // opening the item directly instead of showing the finished ad again.
                adapter.interstitialAd = null;
                // The load is asynchronous, so the PDF opens below before any replacement ad
                // arrives.
                adapter.loadAd();
                //open the pdf
                ((ChapterAdapter) handler.adapter).openPdf();
                break;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                InterstitialLoadHandler handler = (InterstitialLoadHandler) this.loader;
                SetAdapter adapter2 = (SetAdapter) handler.adapter;
                adapter2.interstitialAd = null;
                adapter2.loadAd();
                //open questions
                ((SetAdapter) handler.adapter).openQuestions();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Gives the same recovery as a dismissal, so a display failure still takes the user to the
        // chosen item.
        switch (type) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialLoadHandler handler = (InterstitialLoadHandler) this.loader;
                ChapterAdapter adapter = (ChapterAdapter) handler.adapter;
                adapter.interstitialAd = null;
                adapter.loadAd();
                //open the pdf
                ((ChapterAdapter) handler.adapter).openPdf();
                break;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialLoadHandler handler = (InterstitialLoadHandler) this.loader;
                SetAdapter adapter2 = (SetAdapter) handler.adapter;
                adapter2.interstitialAd = null;
                adapter2.loadAd();
                //open questions
                ((SetAdapter) handler.adapter).openQuestions();
                break;
            }
        }
    }
}

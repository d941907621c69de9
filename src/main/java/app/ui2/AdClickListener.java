/*
 * Sends a list-item tap either through an interstitial ad or straight to the item. Type 0 treats
 * the target as a ChapterAdapter and opens a PDF; any other type treats it as a SetAdapter and
 * opens its questions. The tapped position is written to selectedIndex first, so both the direct
 * path and the ad's later dismiss callback open the same item.
 */
package app.ui2;

import android.view.View;

public class AdClickListener implements View.OnClickListener {

    /**
     * This must match the class of target; a mismatch throws ClassCastException only when the row
     * is tapped.
     */
    public final int type;
    public final Object target;
    public final int position;

    public AdClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    // Shows the loaded interstitial ad if any, otherwise opens the item directly
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                ChapterAdapter adapter = (ChapterAdapter) target;
                adapter.selectedIndex = position;
                // A null ad, which is the state before a load succeeds or after a failed load,
                // skips the ad entirely.
                if (adapter.interstitialAd != null) {
                    adapter.interstitialAd.show(adapter.activity);
                } else {
                    adapter.openPdf();
                }
                return;
            }
            default: {
                SetAdapter adapter2 = (SetAdapter) target;
                adapter2.selectedIndex = position;
                if (adapter2.interstitialAd != null) {
                    adapter2.interstitialAd.show(adapter2.activity);
                } else {
                    adapter2.openQuestions();
                }
                return;
            }
        }
    }

}

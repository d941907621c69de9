/*
 * Shows one numbered row per set id and opens QuestionActivity for the tapped set, sometimes after
 * an interstitial ad. AdClickListener of type 1 stores selectedIndex and then either shows
 * interstitialAd or calls openQuestions directly. loadAd requests an ad, which
 * InterstitialLoadHandler stores back into interstitialAd.
 */
package app.ui2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.activity.QuestionActivity;
import com.mileria.artsobjective.activity.SetActivity;

import java.util.List;

public class SetAdapter extends BaseAdapter {
    public SetActivity activity;
    /**
     * Only the count and the id at selectedIndex are used; rows show their 1-based position, not
     * the id.
     */
    public List<String> setIds;
    public InterstitialAd interstitialAd;
    public int selectedIndex;

    @Override
    public int getCount() {
        return setIds.size();
    }

    @Override
    public Object getItem(int position) {
        // This always returns null, and getItemId always returns 0, so neither identifies a set.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_set, parent, false);
        }
        // The listener is replaced on every call, so a recycled view opens the position it now
        // shows.
        convertView.setOnClickListener(new AdClickListener(position, 1, this));
        // Set the set number
        TextView set_no = convertView.findViewById(R.id.set_number);
        // For example, position 0 is shown as "1".
        set_no.setText(String.valueOf(position + 1));
        return convertView;
    }

    public void openQuestions() {
        Intent intent = new Intent(activity, QuestionActivity.class);
        // The chapter name comes from the static SetActivity.title, not from this adapter.
        intent.putExtra("chName", SetActivity.title);
        intent.putExtra("setId", setIds.get(selectedIndex));
        activity.startActivity(intent);
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Type 1 makes the handler cast back to SetAdapter when the load completes.
        InterstitialAd.load(activity,
                activity.getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialLoadHandler(1, this));
    }
}

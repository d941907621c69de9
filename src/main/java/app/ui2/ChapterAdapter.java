/*
 * Shows a recycler list of chapter titles, all with the same icon, and opens the tapped chapter's
 * PDF screen, sometimes after an interstitial ad. Taps go through AdClickListener, which records
 * selectedIndex, and openPdf reads that index, so the index must be set before openPdf runs.
 * loadAd fills interstitialAd asynchronously through InterstitialLoadHandler, and the dismiss
 * callback clears it and loads a new ad.
 */
package app.ui2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.ModelPaperModel;
import com.mileria.artsobjective.sqlActivities.ModelChapActivity;
import com.mileria.artsobjective.sqlActivities.PdfActivity;

import java.util.ArrayList;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;

public class ChapterAdapter extends BaseRecyclerAdapter {
    public ModelChapActivity activity;
    public ArrayList<ModelPaperModel> chapters;
    /**
     * This is null until a load succeeds and again after a failed load or a closed ad; while it is
     * null, taps open the PDF directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Index into chapters of the last tapped row, read by openPdf.
     */
    public int selectedIndex;

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChapterViewHolder h = (ChapterViewHolder) holder;
        ModelPaperModel chapter = chapters.get(position);
        h.title.setText(chapter.getChap());

        // Every row loads the static ModelChapActivity.chapterIcon, not an image of its own.
        Glide.with(activity)
                .load(ModelChapActivity.chapterIcon)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .into(h.icon);

        // A new listener on each bind keeps the row's current position; type 0 tells
        // AdClickListener its target is a ChapterAdapter.
        h.itemView.setOnClickListener(new AdClickListener(position, 0, this));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_row, parent, false);

        ChapterViewHolder holder = new ChapterViewHolder(view);
        holder.title = view.findViewById(R.id.item_title);
        holder.icon = view.findViewById(R.id.item_icon);
        return holder;
    }

    public void openPdf() {
        Intent intent = new Intent(activity, PdfActivity.class);
        // Both extras come from the entry at selectedIndex; an index outside chapters throws
        // IndexOutOfBoundsException.
        intent.putExtra("pdfName", chapters.get(selectedIndex).getChap());
        intent.putExtra("pdfUrl", chapters.get(selectedIndex).getPdf());
        activity.startActivity(intent);
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load returns at once and the result arrives later; the handler gets type 0 so it can
        // cast back to this adapter.
        InterstitialAd.load(activity,
                activity.getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialLoadHandler(0, this));
    }
}

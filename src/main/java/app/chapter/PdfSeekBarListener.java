/*
 * Copies a seek bar's progress into the PDF screen's status text as a percentage. Touch start and
 * stop are ignored.
 */
package app.chapter;

import android.widget.SeekBar;

import com.mileria.artsobjective.sqlActivities.PdfActivity;

/**
 * The seek bar shows the download; its progress is echoed in the status text.
 */
public final class PdfSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public PdfSeekBarListener(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so code-driven changes also update the text; a progress of 42
        // shows as "42%".
        this.activity.statusText.setText(progress + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

/*
 * Runnable carrying one snapshot of download progress. When run, it sets PdfActivity's seek bar to
 * that progress and its page-count text to the downloaded and total sizes, both formatted by
 * PdfActivity.formatFileSize.
 */
package app.chapter;

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.sqlActivities.PdfActivity;

public final class ProgressUpdater implements Runnable {
    public final PdfActivity activity;
    public final int progress;
    public final long downloaded;
    public final int total;

    public ProgressUpdater(PdfActivity pdfActivity, int i, long j, int i2) {
        this.activity = pdfActivity;
        this.progress = i;
        this.downloaded = j;
        this.total = i2;
    }

    @Override
    public final void run() {
        PdfActivity pdfActivity = this.activity;
        pdfActivity.seekBar.setProgress(this.progress);
        pdfActivity.pageCountText.setText(pdfActivity.getString(R.string.download_size, PdfActivity.formatFileSize((int) this.downloaded), PdfActivity.formatFileSize(this.total)));
    }
}

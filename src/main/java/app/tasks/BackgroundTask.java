/*
 * Streams a PDF over HTTP into the activity's private files. After every chunk it posts a
 * ProgressUpdater to the UI thread, and after the last chunk it posts displayPdf. On an
 * IOException the file is deleted, and the UI thread closes the dialog and shows retry. target is
 * always cast to PdfActivity.
 */
package app.tasks;

import android.view.View;

import app.chapter.ProgressUpdater;

import com.mileria.artsobjective.sqlActivities.PdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs off the main thread. Kind 2, the only one, downloads a PdfActivity's pdfUrl into its
 * private file pdfName and hands every view change back to the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        PdfActivity activity = (PdfActivity) target;
        File file = activity.getFileStreamPath(activity.pdfName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activity.pdfUrl).openConnection();
            int total = connection.getContentLength();
            // try-with-resources closes both streams before displayPdf is posted, so the file is
            // complete when it is opened.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Reads up to 8192 bytes at a time, and each chunk read posts one progress update.
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    // The percentage comes from the bytes read so far; 4096 of 16384 gives 25.
                    activity.runOnUiThread(new ProgressUpdater(activity, (int) (downloaded * 100 / total), downloaded, total));
                }
            }
            // This is posted after every progress update already queued, so it runs after them on
            // the UI thread.
            activity.runOnUiThread(() -> activity.displayPdf(activity.pdfName));
        } catch (IOException e) {
            e.printStackTrace();
            // A partial file would pass for a cached copy on the next open.
            file.delete();
            // These view changes are posted because this code runs off the main thread.
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                activity.retryButton.setVisibility(View.VISIBLE);
            });
        }
    }
}

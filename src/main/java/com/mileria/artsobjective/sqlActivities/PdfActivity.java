/*
 * Shows a PDF named and located by the intent's "pdfName" and "pdfUrl" extras, caching it in the
 * app's private files directory. onCreate derives a file name from the MD5 hex of the URL. A
 * non-empty cached file is shown at once through displayPdf; otherwise, when online, downloadPdf
 * starts a BackgroundTask on a single worker thread, and when offline a toast is shown and the
 * screen closes. The last viewed page is kept in this activity's preferences under
 * "retrievedPage_" plus the file name, written in onStop and read back in displayPdf.
 */
package com.mileria.artsobjective.sqlActivities;

import app.chapter.ProviderFactory;
import app.chapter.ClickHandler;
import app.chapter.PdfSeekBarListener;
import app.tasks.BackgroundTask;
import app.util.Connectivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.mileria.artsobjective.MainActivity;
import com.mileria.artsobjective.R;

import common.LoadingDialog;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfActivity extends AppCompatActivity {

    public String pdfName, pdfUrl;
    public LoadingDialog progressDialog;
    public SeekBar seekBar;
    public PDFView pdfView;
    public TextView statusText, pageCountText;
    /**
     * Same value as Context.MODE_PRIVATE, so the read in displayPdf and the write in onStop use
     * the same private preference file.
     */
    public static final int MODE_DEFAULT = Context.MODE_PRIVATE;
    public Integer currentPage;
    public ConstraintLayout placeholderLayout;
    public Button retryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_pdf);

        View toolbarContainer = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer, new ProviderFactory(1));

        Bundle bundle = getIntent().getExtras();
        pdfName = bundle.getString("pdfName");
        pdfUrl = bundle.getString("pdfUrl");

        placeholderLayout = findViewById(R.id.pdfPlaceholder);
        seekBar = findViewById(R.id.pdf_seekbar);
        statusText = findViewById(R.id.status);
        pageCountText = findViewById(R.id.page_count);
        TextView messageText = findViewById(R.id.message);
        retryButton = findViewById(R.id.retry_btn);
        pdfView = findViewById(R.id.pdf_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title uses the display name here, before pdfName is reassigned to the cache file
        // name below.
        getSupportActionBar().setTitle(pdfName);



        progressDialog = new LoadingDialog(this);

        // The cached file is named after the MD5 hex of the URL
        String hash = pdfUrl;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(hash.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // %02x on a byte prints two lowercase hex digits even for negative bytes (-1
                // becomes "ff"), so the 16-byte digest gives a 32-character name, 36 with ".pdf".
                hexString.append(String.format("%02x", b));
            }
            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        pdfName = hash + ".pdf";

        File file = getFileStreamPath(pdfName);
        // A zero-length file counts as not cached and is fetched again.
        if (file.exists() && file.length() > 0) {
            displayPdf(pdfName);
        } else {
            if (Connectivity.isOnline(this)) {
                downloadPdf();
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        retryButton.setOnClickListener(new ClickHandler(1, this));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void downloadPdf() {
        progressDialog.show();

        Drawable drawable = seekBar.getProgressDrawable();
        Drawable thumb = seekBar.getThumb();

        int color = ContextCompat.getColor(this, R.color.primary_color);

        // BlendModeColorFilter exists only from API 29; older versions use the PorterDuff overload
        // with the same SRC_IN tint.
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
            thumb.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            thumb.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        seekBar.setOnSeekBarChangeListener(new PdfSeekBarListener(this));

        // The BackgroundTask runs on its own thread, off the main thread; the thread ends after it.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(2, this));
        // shutdown lets the queued task finish and then stops the worker thread; the executor
        // accepts no further tasks.
        executor.shutdown();
    }
    public final void displayPdf(String fileName) {
        placeholderLayout.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        SharedPreferences preferences = getPreferences(MODE_DEFAULT);
        // Defaults to 0 when no page was stored for this file.
        int lastPage = preferences.getInt("retrievedPage_" + fileName, 0);

        try {
            File file = getFileStreamPath(fileName);
            FileSource source = new FileSource(file);
            PDFView.Configurator pdfConfigurator = pdfView.fromSource(source);
            pdfConfigurator.enableSwipe(true);
            pdfConfigurator.scrollHandle(new DefaultScrollHandle(this));
            pdfConfigurator.enableDoubletap(true);
            pdfConfigurator.pageFitPolicy(FitPolicy.WIDTH);
            pdfConfigurator.nightMode(MainActivity.pdfOption);
            pdfConfigurator.load();

            // Restore the last viewed page once the document has loaded
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (lastPage > 0) {
                    pdfView.jumpTo(lastPage);
                }
            }, 500);
            // The dialog is dismissed as soon as loading starts, not when rendering finishes.
            progressDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses 1024-based units: 1023 gives "1023 B", 1536 gives "1.50 KB" and 1048576 gives "1.00
     * MB"; the decimal separator follows the default locale.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return String.format("%d B", size);
        } else if (size < 1048576) {
            return String.format("%.2f KB", size / 1024f);
        } else {
            return String.format("%.2f MB", size / 1048576f);
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        currentPage = pdfView.getCurrentPage();
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // By now pdfName holds the hash file name, so this key matches the one displayPdf reads.
        editor.putInt("retrievedPage_" + pdfName, currentPage);
        editor.apply();
    }

}

package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

/**
 * STAND-IN for the PDF viewer (a renderer on Android's native libraries, which this host lacks):
 * it reads the real file with PDFBox for its page count and keeps the current page within it,
 * but draws no page.
 */
public class PDFView extends View {
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes only FileSource, where the library accepts any DocumentSource.
     */
    public Configurator fromSource(FileSource source) {
        return new Configurator(source);
    }

    private void load(File file) throws IOException {
        try (PDDocument document = PDDocument.load(file)) {
            pageCount = document.getNumberOfPages();
        }
        currentPage = 0;
    }

    /** A page past either end goes to that end. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Swipe, scroll handle, double tap, fit policy and night mode are what a renderer would use;
     * the stand-in only keeps them.
     */
    public final class Configurator {
        private final FileSource source;
        private boolean enableSwipe, enableDoubletap, nightMode;
        private DefaultScrollHandle scrollHandle;
        private FitPolicy pageFitPolicy;

        private Configurator(FileSource source) {
            this.source = source;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /** Loads the source's file into the view. */
        public void load() throws IOException {
            // Unlike the library, which decodes in a background task and reports failure to an
            // error listener, this reads on the calling thread and throws.
            PDFView.this.load(source.file);
        }
    }
}

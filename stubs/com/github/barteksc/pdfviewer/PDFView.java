package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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

    public void load(File file) throws IOException {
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
}

package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * STAND-IN for the PDF viewer's scroll handle (see com.github.barteksc.pdfviewer.PDFView); the
 * stand-in draws none.
 */
public final class DefaultScrollHandle {
    public final Context context;

    /**
     * Not a view, unlike the library's handle.
     */
    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}

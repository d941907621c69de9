package v1;

import android.content.Context;

/**
 * STAND-IN for the PDF viewer's scroll handle (see com.github.barteksc.pdfviewer.PDFView); the
 * stand-in draws none.
 */
public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}

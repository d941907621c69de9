package q1;

import A1.i_2;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;

/**
 * STAND-IN for the PDF viewer's configurator (see com.github.barteksc.pdfviewer.PDFView). c
 * (swipe), d (scroll handle), e (double tap), f (fit policy) and g (night mode) are what a renderer
 * would use; the stand-in only keeps them.
 */
public final class e_2 {
    public final PDFView view;
    public final i_2 source;
    public boolean c, e, g;
    public v1.a_2 d;
    public x1.a_2 f;

    public e_2(PDFView view, i_2 source) {
        this.view = view;
        this.source = source;
    }

    /** Loads the source's file into the view. */
    public void a() throws IOException {
        view.load(source.n);
    }
}

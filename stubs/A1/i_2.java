package A1;

import java.io.File;

/**
 * STAND-IN for the PDF viewer's document source (see com.github.barteksc.pdfviewer.PDFView):
 * kind 22 is a file, held in n.
 */
public final class i_2 {
    public final int kind;
    public File n;

    public i_2(int kind) {
        this.kind = kind;
    }
}

package x1;

/**
 * STAND-IN for the PDF viewer's fit policy (see com.github.barteksc.pdfviewer.PDFView).
 */
public enum a_2 {
    WIDTH
}

package com.github.barteksc.pdfviewer.util;

/**
 * STAND-IN for the PDF viewer's fit policy (see com.github.barteksc.pdfviewer.PDFView).
 */
public enum FitPolicy {
    /**
     * The library also has HEIGHT and BOTH.
     */
    WIDTH
}

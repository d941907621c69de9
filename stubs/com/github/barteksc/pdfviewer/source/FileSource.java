package com.github.barteksc.pdfviewer.source;

import java.io.File;

/**
 * STAND-IN for the PDF viewer's document source (see com.github.barteksc.pdfviewer.PDFView): a
 * file.
 */
public final class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}

/*
 * Wraps a PDFView instance so it can be passed as a PdfViewSource.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewWrapper implements PdfViewSource {
    public final PDFView pdfView;

    public PdfViewWrapper(PDFView pDFView) {
        this.pdfView = pDFView;
    }
}

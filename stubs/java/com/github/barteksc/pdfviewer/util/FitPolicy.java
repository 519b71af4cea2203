// Stand-in for Android PdfViewer's com.github.barteksc.pdfviewer.util.FitPolicy (native pdfium can't
// load under Robolectric).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}

// Stand-in for Android PdfViewer's com.github.barteksc.pdfviewer.PDFView (its pdfium is native and
// can't load under Robolectric): counts the document's pages and shows each as a plain white page,
// fitted and spaced as configured.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint pagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int pageCount;
    private int currentPage;
    private int spacingPx;
    private boolean swipeHorizontal;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
        pagePaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
    }

    public boolean isSwipeVertical() {
        return !swipeHorizontal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) return;
        // A4 proportions, fitted to the view's width or height.
        float pageWidth = fitPolicy == FitPolicy.HEIGHT ? getHeight() / 1.414f : getWidth();
        float pageHeight = pageWidth * 1.414f;
        float offset = 0f;
        for (int i = currentPage; i < pageCount; i++) {
            float left = swipeHorizontal ? offset : (getWidth() - pageWidth) / 2f;
            float top = swipeHorizontal ? 0f : offset;
            canvas.drawRect(left, top, left + pageWidth, top + pageHeight, pagePaint);
            canvas.drawRect(left, top, left + pageWidth, top + pageHeight, borderPaint);
            offset += (swipeHorizontal ? pageWidth : pageHeight) + spacingPx;
            if (offset > (swipeHorizontal ? getWidth() : getHeight())) break;
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;
        private boolean horizontal;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * The argument is ignored; in the library it turns touch scrolling on or off. Likewise
         * enableDoubletap, autoSpacing, fitEachPage, pageSnap and pageFling change nothing in this
         * stub.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.horizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        /** Reads the file and counts its page objects; an unreadable file shows no pages. */
        public void load() {
            // Here the pages are counted on the calling thread and set at once; the library
            // decodes the document in the background, so its page count stays 0 until loading
            // finishes.
            int count = 0;
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                Matcher m = PAGE.matcher(text);
                while (m.find()) count++;
            } catch (IOException e) {
                count = 0;
            }
            pageCount = count;
            spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
            swipeHorizontal = horizontal;
            fitPolicy = pageFitPolicy;
            currentPage = Math.max(0, Math.min(defaultPage, Math.max(0, count - 1)));
            invalidate();
        }
    }
}

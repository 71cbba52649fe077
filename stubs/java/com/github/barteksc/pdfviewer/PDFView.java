// Stand-in: AndroidPdfViewer's PDFView (not served; the real one renders with native Pdfium). It shows the pages of
// a PDF one under the other, drawn with android.graphics.pdf.PdfRenderer. Where the platform renderer can't run (a
// host without Pdfium, as Robolectric), it shows one plain page for each page the file's page objects (/Type /Page)
// count; a file with none is not a PDF and goes to the error listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.a.c_2;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A configurator for a PDF read from the stream. */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The settings of one load; load() draws the pages. */
    public class Configurator {
        private final InputStream stream;
        private int defaultPage;
        private int spacing;
        private c_2 pageListener;
        private OnErrorListener errorListener;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enabled) {
            return this;
        }

        /** only unprotected files can be opened here */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        /** the page listener (which of the library's listeners the minified c_2 is, is not known) */
        public Configurator a(c_2 listener) {
            this.pageListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Configurator enableAntialiasing(boolean enabled) {
            return this;
        }

        /** between pages, in pixels */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            return this;
        }

        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        /** pages are always stacked vertically here */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        /** Reads the PDF and draws its pages. */
        public void load() {
            pages.removeAllViews();
            pageCount = 0;
            File file = null;
            try {
                if (stream == null) {
                    throw new IOException("no PDF stream");
                }
                file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                int width = Math.max(1, getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels);
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    pageCount = renderer.getPageCount();
                    for (int i = 0; i < pageCount; i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            addPage(bitmap, i + 1);
                        }
                    }
                } catch (LinkageError e) {
                    // a host without the platform's PDF renderer (Robolectric has no Pdfium): plain pages, as many as the file has
                    pages.removeAllViews();
                    pageCount = countPages(file);
                    if (pageCount == 0) {
                        throw new IOException("not a PDF file");
                    }
                    for (int i = 0; i < pageCount; i++) {
                        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * 297 / 210), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        addPage(bitmap, i + 1);
                    }
                }
                if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
                    final int target = defaultPage;
                    post(() -> scrollTo(0, pages.getChildAt(target).getTop()));
                }
            } catch (IOException | RuntimeException e) {
                if (errorListener != null) {
                    errorListener.onError(e);
                }
            } finally {
                if (file != null) {
                    file.delete();
                }
            }
        }

        /** shows the page (in a thin grey frame) and tells the page listener its number */
        private void addPage(Bitmap bitmap, int number) {
            ImageView view = new ImageView(getContext());
            view.setAdjustViewBounds(true);
            view.setImageBitmap(bitmap);
            view.setBackgroundColor(Color.LTGRAY);
            view.setPadding(1, 1, 1, 1);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = spacing;
            pages.addView(view, lp);
            if (pageListener != null) {
                pageListener.a(number);
            }
        }

        /** the page objects (/Type /Page, not the page tree's /Pages) the file holds as text */
        private int countPages(File file) throws IOException {
            String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
            int count = 0;
            while (page.find()) {
                count++;
            }
            return count;
        }
    }
}

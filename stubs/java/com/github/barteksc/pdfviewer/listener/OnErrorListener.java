// Stand-in: AndroidPdfViewer's error listener, under the minified name the code implements (not served).
package com.github.barteksc.pdfviewer.a;

public interface b_2 {
    void onError(Throwable t);
}

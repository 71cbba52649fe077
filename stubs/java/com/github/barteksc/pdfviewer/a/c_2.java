// Stand-in: AndroidPdfViewer's page listener, under the minified name the code implements (not served): told the
// number (from 1) of each page once it is drawn.
package com.github.barteksc.pdfviewer.a;

public interface c_2 {
    void a(int page);
}

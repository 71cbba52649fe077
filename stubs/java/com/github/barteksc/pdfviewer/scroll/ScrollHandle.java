// Stand-in: AndroidPdfViewer's ScrollHandle (not served).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}

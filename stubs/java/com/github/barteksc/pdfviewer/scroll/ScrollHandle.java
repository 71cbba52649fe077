// Stand-in: AndroidPdfViewer's scroll handle, under the minified name the code passes (not served).
package com.github.barteksc.pdfviewer.scroll;

public interface b_2 {
}

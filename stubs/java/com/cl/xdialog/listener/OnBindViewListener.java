// Stand-in: xDialog's OnBindViewListener, under the minified name the code implements (not served).
package com.cl.xdialog.a;

import com.cl.xdialog.base.BindViewHolder;

public interface a_2 {
    void a(BindViewHolder holder);
}

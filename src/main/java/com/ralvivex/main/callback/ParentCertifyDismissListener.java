/*
 * Single hook, called when the parent certification view is dismissed.
 */
package com.ralvivex.main.callback;

public interface ParentCertifyDismissListener {
    void onParentCertifiDismiss();
}

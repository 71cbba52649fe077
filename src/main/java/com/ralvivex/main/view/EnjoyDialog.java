package com.ralvivex.main.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The book detail page's VIP prompt: a VIP book that the user's VIP status doesn't open. Same
 * dialog as BookDetailVipDialog (hint, open-VIP button, close) with the detail page's hint.
 */
public class EnjoyDialog extends BookDetailVipDialog {

    public EnjoyDialog(@NonNull Context context) {
        super(context, "开通VIP即可畅享全部绘本");
    }
}

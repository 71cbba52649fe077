/*
 * Click handler that opens a QMUI text-input dialog for changing the child's name, with cancel and
 * confirm actions.
 */
package com.evtaza.hkclass.ui.setting;

import android.text.InputType;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

final class RenameNicknameClickListener implements View.OnClickListener {
    RenameNicknameClickListener(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity, unlike requireContext elsewhere, returns null instead of throwing when the
        // fragment is detached.
        QMUIDialog.EditTextDialogBuilder builder = (new QMUIDialog.EditTextDialogBuilder(this.fragment.getActivity())).setTitle("修改宝贝姓名");
        builder.setPlaceholder("请输入新姓名");
        // TYPE_CLASS_TEXT asks for a plain text keyboard with no variation flags.
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", CancelDialogListener.INSTANCE).addAction("确定", new NicknameConfirmListener(this, builder)).show();
    }

    final SettingFragment fragment;
}

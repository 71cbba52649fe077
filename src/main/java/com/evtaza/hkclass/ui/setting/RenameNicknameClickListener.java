package com.evtaza.hkclass.ui.setting;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

final class RenameNicknameClickListener implements View.OnClickListener {
    RenameNicknameClickListener(SettingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The builder is handed to NicknameConfirmListener so the confirm action works on this
        // same builder.
        QMUIDialog.a_2 builder = (new QMUIDialog.a_2(this.fragment.getActivity())).a("修改宝贝姓名");
        builder.b("请输入新姓名");
        builder.b(1);
        builder.a("取消", CancelDialogListener.INSTANCE).a("确定", new NicknameConfirmListener(this, builder)).e();
    }

    private final SettingFragment fragment;
}

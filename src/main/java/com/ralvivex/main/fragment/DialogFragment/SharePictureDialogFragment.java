/*
 * Shows a bottom dialog that takes a screenshot bitmap from its arguments and either sends it to
 * WeChat as an image message or saves it as a JPEG under external storage and registers it with
 * the gallery. newInstance puts the bitmap into the arguments, onCreate reads it back,
 * onCreateView binds the four buttons, and onViewClicked routes each tap to sharing, saving or
 * dismissing. Saving passes through a storage permission check first, and both a share and a
 * successful save close the dialog.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.jalmetro.common.widget.CustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The bound TextViews are filled in by the binding when onCreateView runs and cleared in
 * onDestroyView, so they are only valid between those two calls.
 */
public class SharePictureDialogFragment extends BottomDialogFragment {
    @BindView(R.id.weChat)
    TextView mWeChat;
    @BindView(R.id.circle)
    TextView mCircle;
    @BindView(R.id.download)
    TextView mDownload;
    @BindView(R.id.cancel)
    TextView mCancel;
    Unbinder unbinder;

    /**
     * The image to share or save; set once in onCreate from the "bitmap" argument, and left null
     * if the fragment has no arguments.
     */
    private Bitmap mScreenshot;
    private boolean showPhone;

    /**
     * Saves at once when both storage permissions are already held; otherwise it asks for them at
     * runtime and saves from the granted callback, so the save can happen after this method
     * returns. A denial only shows a toast and leaves the dialog open.
     */
    private void  checkSDCardPermission(){
        boolean hasPermission = AndPermission.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        if (hasPermission) {
            download();
        } else {
            PermissionRequest request = AndPermission.with(getContext()).runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            request.onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    download();
                }
            });
            request.onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {

                    CustomToast.getInstance().showText(getContext(), "权限获取失败，正常功能受到影响", Toast.LENGTH_LONG);
                }
            });
            // The callbacks above are only registered; nothing is asked of the user until start is
            // called.
            request.start();

        }
    }

    private void download() {
        // A false result comes only from a failed file write, and in that case the dialog is left
        // open.
        if (!saveBitmapToGallery(mScreenshot)) {
            CustomToast.getInstance().showText(getContext(), "保存失败", Toast.LENGTH_SHORT);
            return;
        }
        CustomToast.getInstance().showText(getContext(), R.string.save_success, Toast.LENGTH_SHORT);
        // dismissAllowingStateLoss still closes the dialog when the host has already saved its
        // instance state, where a plain dismiss would throw.
        SharePictureDialogFragment.this.dismissAllowingStateLoss();
    }


    /**
     * The system recreates fragments through this public no-argument constructor, which is why the
     * bitmap travels in the arguments rather than as a constructor parameter.
     */
    public SharePictureDialogFragment() {

    }

    /**
     * Example: newInstance(shot) stores shot under the key "bitmap", and onCreate later reads that
     * same key back into mScreenshot.
     */
    public static SharePictureDialogFragment newInstance(Bitmap bitmap) {
        Bundle args = new Bundle();
        args.putParcelable("bitmap",bitmap);
        SharePictureDialogFragment fragment = new SharePictureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mScreenshot = getArguments().getParcelable("bitmap");
            showPhone = getArguments().getBoolean("showPhone");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share_picture, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views and click listeners when
        // the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this relies on each onDestroyView pairing with exactly one
        // bind in onCreateView.
        unbinder.unbind();
    }

    /**
     * Mode 0 sends to a single chat session and any other value to the timeline; onViewClicked
     * passes 0 for the weChat button and 1 for circle. When WeChat is not installed it only shows
     * a toast and keeps the dialog open.
     */
    private void shareToWeChat( int mode){
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "您还未安装微信客户端", Toast.LENGTH_LONG);
            return;
        }

        // 初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imageObject = new WXImageObject(mScreenshot);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        mScreenshot.recycle();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = (mode == 0 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline);
        // 调用api接口发送数据到微信
        QCBModuleInit.mIWXAPI.sendReq(req);
        SharePictureDialogFragment.this.dismissAllowingStateLoss();
    }



    /**
     * Both WeChat buttons log their own event plus "share_total", so that total counts friend and
     * timeline shares together; download logs nothing, and cancel logs "share_cancel" before
     * closing.
     */
    @OnClick({R.id.weChat, R.id.circle, R.id.download, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weChat:
                MobclickAgent.onEvent(getActivity(), "share_friend");
                MobclickAgent.onEvent(getActivity(), "share_total");
                shareToWeChat(0);
                break;
            case R.id.circle:
                MobclickAgent.onEvent(getActivity(), "share_circle");
                MobclickAgent.onEvent(getActivity(), "share_total");
                shareToWeChat(1);
                break;
            case R.id.download:
                checkSDCardPermission();
                break;
            case R.id.cancel:
                MobclickAgent.onEvent(getActivity(), "share_cancel");
                dismissAllowingStateLoss();
                break;

        }

    }


    /**
     * Writes a JPEG at quality 100 into "ralvivex" at the external storage root, named by the
     * current milliseconds, e.g. 1234567890123.jpg. Two saves in the same millisecond share one
     * name. mkdir is enough because the parent is the storage root.
     */
    public void saveBitmap(Bitmap bitmap) {
        // Runs the same save as the download button, but without the permission check, the toasts
        // or the dismissal, and without returning the result.
        saveBitmapToGallery(bitmap);
    }

    /**
     * Returns false only when opening or writing the file throws; the gallery insert and the scan
     * broadcast after the try block do not change the result.
     */
    private boolean saveBitmapToGallery(Bitmap bitmap) {
        /** 文件存在 SD 卡上的目录 */
        File appDir = new File(Environment.getExternalStorageDirectory(), "ralvivex");
        // 如果文件夹不存在 新建一个文件夹
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // 图片的命名，肯定不能重样哈
        String fileName = System.currentTimeMillis() + ".jpg";
        // 新建文件
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream even when compress throws, so a failed write does
        // not leave the file open.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 以 JPEG 格式写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 保存图库
        ContentValues values = new ContentValues();
        // The row points at the file already written by its absolute path instead of streaming the
        // image through the resolver.
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 发送广播，提示sd卡有变化，让系统扫面指定文件，这样图库可以刷新，这里就能看到刚才保存的图片啦
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}

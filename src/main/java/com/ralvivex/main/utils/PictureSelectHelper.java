/*
 * Opens the PictureSelector image picker on behalf of a Fragment given at construction, either as
 * a gallery or as the camera. Both methods ask for image-only media and use request code 1, so a
 * fragment that starts both cannot tell them apart by request code. Any exception while building
 * or launching the picker is logged and not rethrown.
 */
package com.ralvivex.main.utils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalmetro.common.log.AppLog;

public class PictureSelectHelper {

    /**
     * Set once in the constructor and used as the launch source by both methods.
     */
    private Fragment fragment;

    public PictureSelectHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 使用相册
     */
    public void openGallery3() {
        // The gallery shows three images per row, allows preview and hides the camera button; crop
        // and compress are both off, so the crop size, aspect ratio and compression threshold
        // below only matter if those switches are turned on.
        try {
            PictureSelector
                    .create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageSpanCount(3)
                    .selectionMode(1)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(false)// 是否显示拍照按钮
                    .imageFormat(".png")// 图片格式后缀
                    .isZoomAnim(false)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(false)// 是否压缩
                    .cropWH(800, 800)// 裁剪宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                    .minimumCompressSize(10000)// 小于此大小(kb)的图片不压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isDragFrame(false)// 是否可拖动裁剪框(固定)
                    .forResult(1);// 结果回调onActivityResult code
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    /**
     * 使用相机
     */
    public void openCamera2() {
        // Unlike the gallery, the camera path enables the zoom animation and a draggable crop
        // frame and uses a compression threshold of 3000 instead of 10000, while crop and compress
        // stay off.
        try {
            PictureSelector
                    .create(fragment)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".png")// 图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(false)// 是否压缩
                    .cropWH(800, 800)// 裁剪宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .minimumCompressSize(3000)// 小于此大小(kb)的图片不压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .forResult(1);// 结果回调onActivityResult code
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}

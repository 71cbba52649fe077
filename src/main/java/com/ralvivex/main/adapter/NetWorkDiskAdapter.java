/*
 * Binds cloud book entries into R.layout.item_network_disk rows. Each row gets a cropped cover,
 * the name, the producer and the upload time with fixed Chinese labels, an optional book count,
 * and a share block. The count and the share block are shown or hidden from nullable numeric flags
 * on each entry.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookCloudBean;
import com.ralvivex.main.utils.ImageUrlUtils;

public class NetWorkDiskAdapter extends BaseQuickAdapter<BookCloudBean, BaseViewHolder> {

    public NetWorkDiskAdapter() {
        super(R.layout.item_network_disk);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookCloudBean bookCloudBean) {
        SimpleDraweeView cover143 =  baseViewHolder.getView(R.id.cover143);
        // The cover URL is passed through ImageUrlUtils.cropUrl with 165 and 105 before Fresco's
        // SimpleDraweeView loads it.
        cover143.setImageURI(ImageUrlUtils.cropUrl(bookCloudBean.getCover(),165,105));
        baseViewHolder.setText(R.id.name143, bookCloudBean.getName())
                .setText(R.id.marker143, "分享用户:" + bookCloudBean.getProducer())
                .setText(R.id.createTime, "上传时间:" + bookCloudBean.getUploadTime());
        TextView tvBookNum = baseViewHolder.getView(R.id.tv_book_num137);
        // A null total skips both branches and leaves the count view as it was. A total of -1
        // hides the view, and any other total shows it, so 12 displays as 12本.
        if(bookCloudBean.getTotalBooks() != null){
            if(bookCloudBean.getTotalBooks() == -1){
                tvBookNum.setVisibility(View.GONE);
            }else {
                tvBookNum.setVisibility(View.VISIBLE);
                tvBookNum.setText(bookCloudBean.getTotalBooks() +"本");
            }

        }
        RelativeLayout rlShare = baseViewHolder.getView(R.id.rl_share143);
        // Same pattern as the count: a null flag leaves the share block untouched, 0 hides it, and
        // any other value shows it.
        if(bookCloudBean.getIsShared() != null){
            if(bookCloudBean.getIsShared() == 0){
                rlShare.setVisibility(View.GONE);
            }else {
                rlShare.setVisibility(View.VISIBLE);
            }
        }

    }
}

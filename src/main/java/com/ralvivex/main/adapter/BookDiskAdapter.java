/*
 * Binds BooksModel entries into item_book_disk rows: name, description, producer, a cover with a
 * default image, and a VIP tag.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.GlideImageUtils;

public class BookDiskAdapter  extends BaseQuickAdapter<BooksModel,BaseViewHolder> {
    public BookDiskAdapter() {
        super(R.layout.item_book_disk);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksModel item) {
        // Appending an empty string turns the producer into a String, so a null producer is shown
        // as the text null.
        helper.setText(R.id.name,item.getName()).
                setText(R.id.content,item.getDescription()).setText(R.id.producer,item.getProducer() + "");
        ImageView cover = (ImageView) helper.getView(R.id.cover);
        GlideImageUtils.loadCoverWithDefault(item.getCover(), cover);

        // vip is boxed, and a null value or a value of 0 or less hides the tag.
        if(item.getVip() != null && item.getVip() >0){
            helper.setVisible(R.id.vip_book,true);
        }else{
            helper.setVisible(R.id.vip_book,false);
        }


    }
}

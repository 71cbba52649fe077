/*
 * Thumbnail list for preview pages. On construction it reads a JSON page list from the file
 * control's directory and file name into pages. Each bound row shows the page picture from a local
 * file when one exists in that directory, and otherwise from the page's picture path. The selected
 * position is passed into every bind, setSelectPos changes it and rebinds all rows, and rows get
 * click listeners that hold this adapter. Empty file content or an empty picture marks the file
 * control invalid.
 */
package com.ralvivex.main.shop.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.shop.viewholder.PreReadViewHolder;
import com.dorratra.reader.model.PageBaseInfo;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.log.AppLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PreReadAdapter extends RecyclerView.Adapter<PreReadViewHolder> {

    private MyFileControl fileControl;
    private UiScaler sizeHelper;
    private ArrayList<PageBaseInfo> pages = new ArrayList<>();
    int selectedPos;
    OnPosSelectedListener selectListener;

    public PreReadAdapter(MyFileControl fileControl, int selectedPos, UiScaler sizeHelper, OnPosSelectedListener selectListener) {
        this.fileControl = fileControl;
        this.selectedPos = selectedPos;
        this.sizeHelper = sizeHelper;
        this.selectListener = selectListener;
        loadPages();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public void setSelectPos(int pos) {
        this.selectedPos = pos;
        // notifyDataSetChanged rebinds every row, so both the previously selected row and the
        // newly selected row redraw.
        notifyDataSetChanged();
    }

    public void loadPages() {
        // The list is replaced only when parsing yields a non-null array. An exception while
        // reading or parsing is logged and leaves the previous pages in place.
        try {
            String content = FileStore.readFile(fileControl.getDirPath(), fileControl.getFileName());
            if (!TextUtils.isEmpty(content)) {
                List<PageBaseInfo> pages = JSON.parseArray(content, PageBaseInfo.class);
                if (pages != null) {
                    this.pages.clear();
                    this.pages.addAll(pages);
                }
            } else {
                // 内容不对
                fileControl.setValid(false);
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    @NonNull
    @Override
    public PreReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PreReadViewHolder.createView(parent.getContext(), sizeHelper);
    }

    @Override
    public void onBindViewHolder(@NonNull PreReadViewHolder holder, int position) {
        try {
            String pic = pages.get(position).getPic();
            if (!TextUtils.isEmpty(pic)) {
                //得到将要显示/保存的图片的Path组装对象
                String[] split = pic.split("");
                // The local path is the directory plus the last element of the split picture path.
                // If a saved file exists there it is shown, and otherwise the preview is loaded
                // from the picture path.
                String savePathImage = fileControl.getDirPath() + "" + split[split.length - 1];
                //得到文件，根据存在SD卡中？还是服务器

                File f = new File(savePathImage);
                if (f.exists()) {
                    holder.bind(savePathImage, position, selectedPos, sizeHelper);
                } else {
                    holder.loadPreview(pic, position, selectedPos, sizeHelper);
                }

                // Rows with an empty picture skip this step and get no click listener.
                holder.itemView.setOnClickListener(new PageClickListener(this));
            } else {
                // 内容不对
                fileControl.setValid(false);
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    public interface OnPosSelectedListener {
        void selectPos(int pos);
    }
}

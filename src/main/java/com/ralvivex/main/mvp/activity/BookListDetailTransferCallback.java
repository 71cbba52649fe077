/*
 * Handles the reply to the copy-to-book-cloud mutation started by a BookListMoveClick: it hides
 * the loading indicator, then maps the returned integer to an error toast or a success state.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.ImageView;

import app.graphql.CopyToBookCloudMutation;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;

public final class BookListDetailTransferCallback implements ApiClient.ResultCallback2<CopyToBookCloudMutation.Data> {
    final BookListMoveClick owner;

    BookListDetailTransferCallback(BookListMoveClick ya) {
        this.owner = ya;
    }

    @Override
    public void sucess(CopyToBookCloudMutation.Data data) {
        // Dismissed first, so the indicator goes away whichever branch runs.
        BookListDetailActivity.dismissLoading(this.owner.activity);
        Integer copyToBookCloud;
        if (data != null) {
            copyToBookCloud = data.getCopyToBookCloud();
        } else {
            copyToBookCloud = null;
        }
        // A result of -1 means the book list was deleted; null data or a null field falls through
        // this check.
        if (copyToBookCloud != null && copyToBookCloud == -1) {
            BookListDetailActivity.showErrorToast(this.owner.activity, "书单已被删除");
        } else {
            if (data != null) {
                copyToBookCloud = data.getCopyToBookCloud();
            } else {
                copyToBookCloud = null;
            }
            // A result of 0 shows a transfer-failed toast.
            if (copyToBookCloud != null && copyToBookCloud == 0) {
                BookListDetailActivity.showErrorToast(this.owner.activity, "转存失败");
            } else {
                // Any other value, null included, takes the success path: the saved flag is set to
                // false and the cloud icon is chosen by the collapsed state, the black one when
                // collapsed.
                this.owner.activity.setCloudSaved(false);
                boolean collapsed = this.owner.activity.getCollapsed();
                if(collapsed){
                    ((ImageView)owner.activity._$_findCachedViewById(R.id.nets105)).setImageResource(R.drawable.remover_book_cloud_black);
                }else{
                    ((ImageView)owner.activity._$_findCachedViewById(R.id.nets105)).setImageResource(R.drawable.remove_book_cloud);
                }
                BookListDetailActivity.showSuccessToast(this.owner.activity, "转存成功");
            }
        }
    }
}

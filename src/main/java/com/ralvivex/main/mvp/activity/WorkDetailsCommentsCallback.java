/*
 * Observer for the first page of latest comments on the work details screen. On success it
 * replaces the adapter's data when data is present, resets pageIndex to 1 and ends the refresh. On
 * failure it ends the refresh and shows the error message. In both cases the no-more-data state is
 * cleared so paging can continue.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.LatestComments;

import java.util.List;

class WorkDetailsCommentsCallback extends BaseApiObserver<BaseResponse<List<LatestComments>>> {
   final WorkDetailsActivity activity;
   WorkDetailsCommentsCallback(WorkDetailsActivity activity, io.reactivex.disposables.CompositeDisposable d) {
      super(d);
      this.activity = activity;
   }
   @Override
   protected void onFailure(String msg, Throwable throwable) {
      // The refresh is stopped even on failure so the pull-to-refresh indicator doesn't keep
      // spinning.
      activity.mSmartRefreshLayout.finishRefresh();
      activity.mSmartRefreshLayout.setNoMoreData(false);
      activity.showNegativeToast(msg);
   }
   @Override
   protected void onSuccess(BaseResponse<List<LatestComments>> o) {
      // With null data the adapter keeps its old list, and the code is read but not used.
      if (o.getData() == null) {
         o.getCode();
      } else {
         activity.latestCommentsAdapter.refreshData(o.getData());
      }
      // pageIndex goes back to 1 whether or not data came back.
      activity.pageIndex = 1;
      activity.mSmartRefreshLayout.finishRefresh();
      activity.mSmartRefreshLayout.setNoMoreData(false);
   }
}

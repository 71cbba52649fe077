package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BookFieldWriter3 implements i {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments data;

  BookFieldWriter3(GoodsListQuery.GetActivityInfo.ActivityInfoFragments data) {
    this.data = data;
  }

  /**
   * All output comes from the donateActivity fragment's own marshaller, so donateActivity must be
   * non-null.
   */
  @Override public void a(k writer) {
    writer.a(data.donateActivity.marshaller());
  }
}

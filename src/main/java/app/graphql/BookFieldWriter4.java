package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BookFieldWriter4 implements i {
  final GoodsListQuery.GetGoodsList getGoodsList;

  BookFieldWriter4(GoodsListQuery.GetGoodsList getGoodsList) {
    this.getGoodsList = getGoodsList;
  }

  /**
   * typename is written first under FIELDS[0], then the fragments write their fields into the same
   * writer.
   */
  @Override public void a(k writer) {
    writer.a(GoodsListQuery.GetGoodsList.FIELDS[0], getGoodsList.typename);
    getGoodsList.fragments.marshaller().a(writer);
  }
}

/*
 * Reads a GoodsListQuery GetActivityInfo object by forwarding the reader to the activityInfoMapper
 * of the DataMapper it was built with, returning that mapper's result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsListQuery.GetActivityInfo> {
  final GoodsListQuery.Data.DataMapper this$0;

  ItemReadCallback(GoodsListQuery.Data.DataMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public GoodsListQuery.GetActivityInfo read(ResponseReader reader) {
    return this$0.activityInfoMapper.map(reader);
  }
}

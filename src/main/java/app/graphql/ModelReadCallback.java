/*
 * Parses a CartoonRecordModel fragment for a cartoon record list entry by passing the reader to
 * the cartoonRecordModelMapper of the fragments mapper that created this callback; the callback
 * keeps no other state.
 */
package app.graphql;

import app.graphql.model.CartoonRecordModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class ModelReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CartoonRecordModel> {
  final CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper this$0;

  ModelReadCallback(CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public CartoonRecordModel read(ResponseReader reader) {
    return this$0.cartoonRecordModelMapper.map(reader);
  }
}

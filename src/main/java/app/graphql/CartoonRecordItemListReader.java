package app.graphql;

/**
 * Holds the outer mapper so that each CartoonRecordItemReader created in read() can reach it.
 */
class CartoonRecordItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<CartoonRecordListQuery.CartoonRecordList> {
  final CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper;

  CartoonRecordItemListReader(CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper
      mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.CartoonRecordList read(
      com.apollographql.apollo.api.internal.ResponseReader.ListItemReader $reader) {
    // Each list element gets a new CartoonRecordItemReader bound to this instance.
    return $reader.readObject(new CartoonRecordItemReader(this));
  }
}

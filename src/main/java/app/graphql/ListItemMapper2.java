package app.graphql;

/**
 * Holds the outer mapper so that each ItemMapper3 created in read() can reach it.
 */
class ListItemMapper2 implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<CartoonRecordListQuery.CartoonRecordList> {
  final CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper;

  ListItemMapper2(CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper
      mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.CartoonRecordList read(
      com.apollographql.apollo.api.internal.ResponseReader.ListItemReader $reader) {
    // Each list element gets a new ItemMapper3 bound to this instance.
    return $reader.readObject(new ItemMapper3(this));
  }
}

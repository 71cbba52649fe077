package app.graphql;

/**
 * Holds the outer mapper so that each ItemMapper3 created in a() can reach it.
 */
class ListItemMapper2 implements com.apollographql.apollo.api.internal.j.b_2<CartoonRecordListQuery.CartoonRecordList> {
  final CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper;

  ListItemMapper2(CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper
      mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.CartoonRecordList a(
      com.apollographql.apollo.api.internal.j.a_2 $reader) {
    // Each list element gets a new ItemMapper3 bound to this instance.
    return $reader.a(new ItemMapper3(this));
  }
}

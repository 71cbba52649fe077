package app.graphql;

/**
 * Reads each CartoonRecordListQuery.CartoonRecordList item of the list through the mapper that CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper keeps.
 */
class CartoonRecordListItemReader implements com.apollographql.apollo.api.internal.j.b_2<CartoonRecordListQuery.CartoonRecordList> {
  final CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper;

  CartoonRecordListItemReader(CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.CartoonRecordList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<CartoonRecordListQuery.CartoonRecordList>() {
      @Override
      public CartoonRecordListQuery.CartoonRecordList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.cartoonRecordListMapper.map(reader);
      }
    });
  }
}

package app.graphql;

/**
 * Reads each CartoonRecordListQuery.GetCartoonRecordList item of the list through the mapper that CartoonRecordListQuery.Data.DataMapper keeps.
 */
class GetCartoonRecordListItemReader implements com.apollographql.apollo.api.internal.j.b_2<CartoonRecordListQuery.GetCartoonRecordList> {
  final CartoonRecordListQuery.Data.DataMapper mapper;

  GetCartoonRecordListItemReader(CartoonRecordListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.GetCartoonRecordList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<CartoonRecordListQuery.GetCartoonRecordList>() {
      @Override
      public CartoonRecordListQuery.GetCartoonRecordList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.getCartoonRecordListMapper.map(reader);
      }
    });
  }
}

package app.graphql;

/**
 * Reads a app.graphql.model.CartoonRecordModel through the mapper that CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper keeps.
 */
class CartoonRecordModelReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.CartoonRecordModel> {
  final CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper mapper;

  CartoonRecordModelReader(CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.CartoonRecordModel a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.cartoonRecordModelMapper.map(reader);
  }
}

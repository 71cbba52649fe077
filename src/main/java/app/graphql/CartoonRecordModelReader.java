/*
 * Turns the current response position into a CartoonRecordModel by delegating to
 * cartoonRecordModelMapper on the held fragments mapper, so the parsing rules live in that mapper
 * and read() only forwards the reader and returns the result.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.CartoonRecordModel through the mapper that CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper keeps.
 */
class CartoonRecordModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.CartoonRecordModel> {
  final CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper mapper;

  CartoonRecordModelReader(CartoonRecordListQuery.CartoonRecordList.CartoonRecordListFragments.CartoonRecordListFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.CartoonRecordModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.cartoonRecordModelMapper.map(reader);
  }
}

/*
 * Reads one element of the cartoon record list. For each element the list reader receives, an
 * anonymous object reader passes the nested reader to the cartoonRecordListMapper held by the
 * enclosing GetCartoonRecordListMapper, so every element is built by that one shared mapper.
 */
package app.graphql;

/**
 * Reads each CartoonRecordListQuery.CartoonRecordList item of the list through the mapper that CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper keeps.
 */
class CartoonRecordListItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<CartoonRecordListQuery.CartoonRecordList> {
  final CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper;

  CartoonRecordListItemReader(CartoonRecordListQuery.GetCartoonRecordList.GetCartoonRecordListMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.CartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // A new anonymous reader is created for each element, but it keeps no state beyond its
    // enclosing list reader.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CartoonRecordListQuery.CartoonRecordList>() {
      @Override
      public CartoonRecordListQuery.CartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.cartoonRecordListMapper.map(reader);
      }
    });
  }
}

/*
 * Parses the cartoon record list one element at a time: each call from the response reader wraps
 * the element in an anonymous object reader that passes it to the data mapper's
 * getCartoonRecordListMapper.
 */
package app.graphql;

/**
 * Reads each CartoonRecordListQuery.GetCartoonRecordList item of the list through the mapper that CartoonRecordListQuery.Data.DataMapper keeps.
 */
class GetCartoonRecordListItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<CartoonRecordListQuery.GetCartoonRecordList> {
  final CartoonRecordListQuery.Data.DataMapper mapper;

  GetCartoonRecordListItemReader(CartoonRecordListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public CartoonRecordListQuery.GetCartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CartoonRecordListQuery.GetCartoonRecordList>() {
      @Override
      public CartoonRecordListQuery.GetCartoonRecordList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Dereferenced per element; it must be set before the list is read.
        return mapper.getCartoonRecordListMapper.map(reader);
      }
    });
  }
}

/*
 * Parses one element of the class group list in GetClassGroupListQuery. The list reader gets each
 * element's item reader and wraps it in an anonymous object reader, which calls the
 * classGroupItemMapper owned by the data mapper, so all elements share one mapper.
 */
package app.graphql;

/**
 * Reads each GetClassGroupListQuery.ClassGroupItem item of the list through the mapper that GetClassGroupListQuery.Data.DataMapper keeps.
 */
class ClassGroupItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetClassGroupListQuery.ClassGroupItem> {
  final GetClassGroupListQuery.Data.DataMapper mapper;

  ClassGroupItemListReader(GetClassGroupListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetClassGroupListQuery.ClassGroupItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetClassGroupListQuery.ClassGroupItem>() {
      @Override
      public GetClassGroupListQuery.ClassGroupItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.classGroupItemMapper.map(reader);
      }
    });
  }
}

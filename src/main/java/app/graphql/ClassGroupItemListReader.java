package app.graphql;

/**
 * Reads each GetClassGroupListQuery.ClassGroupItem item of the list through the mapper that GetClassGroupListQuery.Data.DataMapper keeps.
 */
class ClassGroupItemListReader implements com.apollographql.apollo.api.internal.j.b_2<GetClassGroupListQuery.ClassGroupItem> {
  final GetClassGroupListQuery.Data.DataMapper mapper;

  ClassGroupItemListReader(GetClassGroupListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetClassGroupListQuery.ClassGroupItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetClassGroupListQuery.ClassGroupItem>() {
      @Override
      public GetClassGroupListQuery.ClassGroupItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.classGroupItemMapper.map(reader);
      }
    });
  }
}

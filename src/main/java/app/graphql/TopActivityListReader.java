package app.graphql;

/**
 * Reads each GetTopActivityListQuery.TopActivity item of the list through the mapper that GetTopActivityListQuery.Data.Mapper keeps.
 */
class TopActivityListReader implements com.apollographql.apollo.api.internal.j.b_2<GetTopActivityListQuery.TopActivity> {
  final GetTopActivityListQuery.Data.Mapper mapper;

  TopActivityListReader(GetTopActivityListQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTopActivityListQuery.TopActivity a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetTopActivityListQuery.TopActivity>() {
      @Override
      public GetTopActivityListQuery.TopActivity a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.topActivityFieldMapper.map(reader);
      }
    });
  }
}

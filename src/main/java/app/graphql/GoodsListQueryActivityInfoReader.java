package app.graphql;

/**
 * Reads a GetActivityInfo through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryActivityInfoReader implements com.apollographql.apollo.api.internal.j.c_2<GoodsListQuery.GetActivityInfo> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryActivityInfoReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetActivityInfo a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.getActivityInfoFieldMapper.map(reader);
  }
}

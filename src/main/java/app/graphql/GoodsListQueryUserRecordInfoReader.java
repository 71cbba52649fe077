package app.graphql;

/**
 * Reads a GetUserRecordInfo through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryUserRecordInfoReader implements com.apollographql.apollo.api.internal.j.c_2<GoodsListQuery.GetUserRecordInfo> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryUserRecordInfoReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetUserRecordInfo a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.getUserRecordInfoFieldMapper.map(reader);
  }
}

package app.graphql;

/**
 * Reads a app.graphql.model.UserRecordModel through the mapper that GoodsListQuery.getUserRecordInfo.Fragments.Mapper keeps.
 */
class GoodsListQueryUserRecordModelReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.UserRecordModel> {
  final GoodsListQuery.getUserRecordInfo.Fragments.Mapper mapper;

  GoodsListQueryUserRecordModelReader(GoodsListQuery.getUserRecordInfo.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.UserRecordModel a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.userRecordModelFieldMapper.map(reader);
  }
}

/*
 * Adapts the data mapper's getUserRecordInfoFieldMapper to the ObjectReader interface and passes
 * the user record object's reader through unchanged.
 */
package app.graphql;

/**
 * Reads a GetUserRecordInfo through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryUserRecordInfoReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsListQuery.GetUserRecordInfo> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryUserRecordInfoReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetUserRecordInfo read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.getUserRecordInfoFieldMapper.map(reader);
  }
}

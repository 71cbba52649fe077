/*
 * Adapts the data mapper's getActivityInfoFieldMapper to the ObjectReader interface and passes the
 * reader for the activity info object through unchanged.
 */
package app.graphql;

/**
 * Reads a GetActivityInfo through the mapper that GoodsListQuery.Data.DataMapper keeps.
 */
class GoodsListQueryActivityInfoReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsListQuery.GetActivityInfo> {
  final GoodsListQuery.Data.DataMapper mapper;

  GoodsListQueryActivityInfoReader(GoodsListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodsListQuery.GetActivityInfo read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.getActivityInfoFieldMapper.map(reader);
  }
}

/*
 * Adapts the user record fragments mapper's userRecordModelFieldMapper to the ObjectReader
 * interface, so a UserRecordModel fragment is parsed from the reader passed to read.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.UserRecordModel through the mapper that GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper keeps.
 */
class GoodsListQueryUserRecordModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.UserRecordModel> {
  final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper mapper;

  GoodsListQueryUserRecordModelReader(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.UserRecordModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // No state is kept between calls; each read forwards straight to the mapper.
    return mapper.userRecordModelFieldMapper.map(reader);
  }
}

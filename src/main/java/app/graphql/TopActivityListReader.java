/*
 * Reads each element of the top activity list in a response. For every list item it opens a nested
 * object and maps it with topActivityFieldMapper from the shared Data.Mapper.
 */
package app.graphql;

/**
 * Reads each GetTopActivityListQuery.TopActivity item of the list through the mapper that GetTopActivityListQuery.Data.Mapper keeps.
 */
class TopActivityListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetTopActivityListQuery.TopActivity> {
  final GetTopActivityListQuery.Data.Mapper mapper;

  TopActivityListReader(GetTopActivityListQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTopActivityListQuery.TopActivity read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    // A fresh anonymous ObjectReader is made per element, yet each only forwards to
    // mapper.topActivityFieldMapper, so one mapper instance builds every TopActivity.
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTopActivityListQuery.TopActivity>() {
      @Override
      public GetTopActivityListQuery.TopActivity read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.topActivityFieldMapper.map(reader);
      }
    });
  }
}

package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads Res1 by delegating to the instance mapper held by the given Data.Mapper.
 */
class DataMapper implements ResponseReader.ObjectReader<AddBookCloudMutation.Res1> {
  final EditCartoonRecordMutation.Data.DataMapper dataMapper;

  DataMapper(EditCartoonRecordMutation.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override public AddBookCloudMutation.Res1 read(ResponseReader reader) {
    return dataMapper.recordReader.map(reader);
  }
}

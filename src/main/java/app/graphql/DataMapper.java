/*
 * Reads one EditCartoonRecordMutation Record by handing the response reader to the recordReader
 * held by the mutation's Data mapper, so parsing the record is shared with that mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class DataMapper implements ResponseReader.ObjectReader<EditCartoonRecordMutation.Record> {
  final EditCartoonRecordMutation.Data.DataMapper dataMapper;

  DataMapper(EditCartoonRecordMutation.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override public EditCartoonRecordMutation.Record read(ResponseReader reader) {
    return dataMapper.recordReader.map(reader);
  }
}

/*
 * Reads each element of the cartoon record list as an object, using a LessonReader that points
 * back to this mapper so it can reach the data mapper's getCartoonRecordListMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class LessonMapper implements ResponseReader.ListReader<CartoonRecordListQuery.GetCartoonRecordList> {
  final CartoonRecordListQuery.Data.DataMapper dataMapper;

  LessonMapper(CartoonRecordListQuery.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override public CartoonRecordListQuery.GetCartoonRecordList read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new LessonReader(this));
  }
}

/*
 * Reads one cartoon record list entry by reaching through LessonMapper to the
 * CartoonRecordListQuery data mapper's getCartoonRecordListMapper, mapping from the current
 * reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class LessonReader implements ResponseReader.ObjectReader<CartoonRecordListQuery.GetCartoonRecordList> {
  final LessonMapper lessonMapper;

  LessonReader(LessonMapper lessonMapper) {
    this.lessonMapper = lessonMapper;
  }

  @Override public CartoonRecordListQuery.GetCartoonRecordList read(ResponseReader responseReader) {
    return this.lessonMapper.dataMapper.getCartoonRecordListMapper.map(responseReader);
  }
}

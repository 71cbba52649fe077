package app.graphql;

import com.apollographql.apollo.api.internal.j;

class LessonReader implements j.c_2<CartoonRecordListQuery.GetCartoonRecordList> {
  final LessonMapper lessonMapper;

  LessonReader(LessonMapper lessonMapper) {
    this.lessonMapper = lessonMapper;
  }

  /**
   * Reads each element with getCartoonRecordListMapper, reached through LessonMapper's dataMapper.
   */
  @Override public CartoonRecordListQuery.GetCartoonRecordList a(j responseReader) {
    return this.lessonMapper.dataMapper.getCartoonRecordListMapper.a(responseReader);
  }
}

package app.graphql;

import com.apollographql.apollo.api.internal.j;

class LessonMapper implements j.b_2<CartoonRecordListQuery.GetCartoonRecordList> {
  final CartoonRecordListQuery.Data.DataMapper dataMapper;

  LessonMapper(CartoonRecordListQuery.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  /**
   * Reads one list element and passes itself along, so LessonReader can reach dataMapper.
   */
  @Override public CartoonRecordListQuery.GetCartoonRecordList a(j.a_2 reader) {
    return reader.a(new LessonReader(this));
  }
}

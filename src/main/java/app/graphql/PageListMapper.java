package app.graphql;

import com.apollographql.apollo.api.internal.j;

class PageListMapper implements j.b_2<GetPbLiveCourseListQuery.CourseItem> {
  final GetPbLiveCourseListQuery.GetPbLiveCourseListData.DataMapper mapper;

  PageListMapper(GetPbLiveCourseListQuery.GetPbLiveCourseListData.DataMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Reads one list element and passes itself along, so the element reader gets mapper.
   */
  @Override public GetPbLiveCourseListQuery.CourseItem a(j.a_2 reader) {
    return reader.a(new LessonReportDtoReader(this));
  }
}

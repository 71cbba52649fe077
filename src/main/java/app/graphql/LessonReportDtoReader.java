package app.graphql;

class LessonReportDtoReader implements com.apollographql.apollo.api.internal.j.c_2<GetPbLiveCourseListQuery.CourseItem> {
  final PageListMapper outer;

  LessonReportDtoReader(PageListMapper outer) {
    this.outer = outer;
  }

  @Override
  public GetPbLiveCourseListQuery.CourseItem a(final com.apollographql.apollo.api.internal.j reader) {
    // Uses the courseItemMapper held two levels up, reached through PageListMapper's outer field.
    return outer.mapper.courseItemMapper.a(reader);
  }
}

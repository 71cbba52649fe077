/*
 * Reads one GetPbLiveCourseListQuery.CourseItem by passing the reader to the courseItemMapper held
 * by the mapper field of its PageListMapper.
 */
package app.graphql;

class LessonReportDtoReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPbLiveCourseListQuery.CourseItem> {
  final PageListMapper outer;

  LessonReportDtoReader(PageListMapper outer) {
    this.outer = outer;
  }

  @Override
  public GetPbLiveCourseListQuery.CourseItem read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
    return outer.mapper.courseItemMapper.map(reader);
  }
}

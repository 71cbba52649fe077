/*
 * Reads each element of the live course list as an object, creating a LessonReportDtoReader for
 * each element that is given this list mapper, which holds the query's DataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class PageListMapper implements ResponseReader.ListReader<GetPbLiveCourseListQuery.CourseItem> {
  final GetPbLiveCourseListQuery.GetPbLiveCourseListData.DataMapper mapper;

  PageListMapper(GetPbLiveCourseListQuery.GetPbLiveCourseListData.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override public GetPbLiveCourseListQuery.CourseItem read(ResponseReader.ListItemReader reader) {
    return reader.readObject(new LessonReportDtoReader(this));
  }
}

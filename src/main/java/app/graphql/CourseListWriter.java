package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that LessonReportFragmentMarshaller hands over through the item's own marshaller.
 */
class CourseListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final LessonReportFragmentMarshaller owner;

  CourseListWriter(LessonReportFragmentMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(item != null ? ((GetPbLiveCourseListQuery.CourseItem) item).marshaller() : null);
    }
  }
}

package app.graphql;

import java.util.List;

/**
 * Writes each item of the list that LessonReportFragmentMarshaller hands over through the item's own marshaller.
 */
class ListWriter7 implements com.apollographql.apollo.api.internal.k.b_2 {
  final LessonReportFragmentMarshaller owner;

  ListWriter7(LessonReportFragmentMarshaller owner) {
    this.owner = owner;
  }

  @Override
  public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
    for (Object item : items) {
      listItemWriter.a(item != null ? ((GetPbLiveCourseListQuery.CourseItem) item).marshaller() : null);
    }
  }
}

package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

class CourseItemListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
  final LessonReportFragmentMarshaller this$0;

  CourseItemListWriter(LessonReportFragmentMarshaller this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Iterator iterator = items.iterator(); iterator.hasNext();) {
      // Every element is cast to GetPbLiveCourseListQuery.CourseItem, so any other type throws
      // ClassCastException. An empty list writes nothing.
      GetPbLiveCourseListQuery.CourseItem item = (GetPbLiveCourseListQuery.CourseItem) iterator.next();
      listItemWriter.writeObject(item.marshaller());
    }
  }
}

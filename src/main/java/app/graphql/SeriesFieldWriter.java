/*
 * Writes a lesson report's fragment holder by delegating to the marshaller of its
 * lessonReportDtoModel fragment, so those fields are written inline on the enclosing object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class SeriesFieldWriter implements ResponseFieldMarshaller {
  final LessonReportQuery.GetLessonReport.Fragments data;

  SeriesFieldWriter(LessonReportQuery.GetLessonReport.Fragments data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeFragment(data.lessonReportDtoModel.marshaller());
  }
}

package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class SeriesFieldWriter implements i {
  final LessonReportQuery.GetLessonReport.Fragments data;

  SeriesFieldWriter(LessonReportQuery.GetLessonReport.Fragments data) {
    this.data = data;
  }

  /**
   * All output comes from the lessonReportDtoModel fragment, so a null model throws
   * NullPointerException.
   */
  @Override public void a(k writer) {
    writer.a(data.lessonReportDtoModel.marshaller());
  }
}

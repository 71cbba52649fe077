/*
 * Reads the GetLessonReport object of a LessonReportQuery response by handing the reader to the
 * owning DataMapper's getLessonReportMapper and returning its result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class EntryReadCallback implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LessonReportQuery.GetLessonReport> {
  final LessonReportQuery.Data.DataMapper this$0;

  EntryReadCallback(LessonReportQuery.Data.DataMapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public LessonReportQuery.GetLessonReport read(ResponseReader reader) {
    return this$0.getLessonReportMapper.map(reader);
  }
}

package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes a lesson report response. A null report is written as null instead of being marshalled.
 */
class LiveCourseMarshaller implements i {
    final LessonReportQuery.Data data;

    LiveCourseMarshaller(LessonReportQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(k writer) {
        ResponseField responseField = LessonReportQuery.Data.FIELDS[0];
        LessonReportQuery.GetLessonReport getLessonReport = this.data.getLessonReport;
        // Checks for null first, because marshaller() cannot be called on a missing report.
        writer.a(responseField, getLessonReport != null ? getLessonReport.marshaller() : null);
    }
}

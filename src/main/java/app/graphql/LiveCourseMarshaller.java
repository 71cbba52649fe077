/*
 * Writes a LessonReportQuery result back through a ResponseWriter, putting the lesson report under
 * the first Data field.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class LiveCourseMarshaller implements ResponseFieldMarshaller {
    final LessonReportQuery.Data data;

    LiveCourseMarshaller(LessonReportQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField responseField = LessonReportQuery.Data.FIELDS[0];
        LessonReportQuery.GetLessonReport getLessonReport = this.data.getLessonReport;
        // A missing report is written as a null object, so marshaller is never called on null.
        writer.writeObject(responseField, getLessonReport != null ? getLessonReport.marshaller() : null);
    }
}

/*
 * Writes a LessonReportQuery.GetLessonReport back out as response fields. Its typename goes under
 * FIELD_TYPENAMES[0] first, then the object's fragments marshaller writes into the same writer.
 */
package app.graphql;

class GetLessonReportMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LessonReportQuery.GetLessonReport getLessonReport;

    GetLessonReportMarshaller(final LessonReportQuery.GetLessonReport getLessonReport) {
        this.getLessonReport = getLessonReport;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(LessonReportQuery.GetLessonReport.FIELD_TYPENAMES[0], getLessonReport.typename);
        getLessonReport.fragments.marshaller().marshal(writer);
    }
}

package app.graphql;

class GetLessonReportMarshaller implements com.apollographql.apollo.api.internal.i {
    final LessonReportQuery.GetLessonReport getLessonReport;

    GetLessonReportMarshaller(final LessonReportQuery.GetLessonReport getLessonReport) {
        this.getLessonReport = getLessonReport;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // The typename is written before the fragment fields, the same order GetLessonReportMapper
        // reads them in.
        writer.a(LessonReportQuery.GetLessonReport.FIELD_TYPENAMES[0], getLessonReport.typename);
        getLessonReport.fragments.marshaller().a(writer);
    }
}

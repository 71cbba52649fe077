package app.graphql;

/**
 * Writes one report: __typename first, then its fragment fields.
 */
class GetLearnReportMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetLearnReportQuery.GetLearnReport learnReport;


    GetLearnReportMarshaller(GetLearnReportQuery.GetLearnReport learnReport) {
        this.learnReport = learnReport;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // FIELDS[0] is the __typename field. This order mirrors GetLearnReportMapper.
        writer.a(GetLearnReportQuery.GetLearnReport.FIELDS[0], learnReport.typename);
        learnReport.fragments.marshaller().a(writer);
    }
}

/*
 * Writes a learn-report response object back into a response writer: first __typename from
 * FIELDS[0], then the LearnReportModel fragment fields.
 */
package app.graphql;

class GetLearnReportMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetLearnReportQuery.GetLearnReport learnReport;


    GetLearnReportMarshaller(GetLearnReportQuery.GetLearnReport learnReport) {
        this.learnReport = learnReport;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(GetLearnReportQuery.GetLearnReport.FIELDS[0], learnReport.typename);
        // Fragment fields are written into the same writer after __typename, following the order
        // in which GetLearnReportMapper reads them.
        learnReport.fragments.marshaller().marshal(writer);
    }
}

/*
 * Writes a GetLearnReportQuery result back into a response. The learnReport object goes under
 * FIELDS[0], or null when it is absent.
 */
package app.graphql;

class GetLearnReportDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetLearnReportQuery.Data data;

  GetLearnReportDataMarshaller(GetLearnReportQuery.Data data) {
    this.data = data;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The null check stops marshaller() from being called on a missing learnReport.
    writer.writeObject(GetLearnReportQuery.Data.FIELDS[0], data.learnReport != null ? data.learnReport.marshaller() : null);
  }
}

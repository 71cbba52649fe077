package app.graphql;

/**
 * Writes the single response field back from Data; a null Integer is passed through as-is.
 */
class AddClassGroupReportDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final AddClassGroupReportMutation.Data data;

  AddClassGroupReportDataMarshaller(AddClassGroupReportMutation.Data data) {
    this.data = data;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(AddClassGroupReportMutation.Data.RESPONSE_FIELDS[0], data.addClassGroupReport);
  }
}

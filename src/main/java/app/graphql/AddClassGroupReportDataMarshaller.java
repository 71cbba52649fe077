/*
 * Writes an AddClassGroupReportMutation result back into a response: its one nullable integer
 * field, using the same descriptor that Data.Mapper reads with.
 */
package app.graphql;

class AddClassGroupReportDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final AddClassGroupReportMutation.Data data;

  AddClassGroupReportDataMarshaller(AddClassGroupReportMutation.Data data) {
    this.data = data;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // The descriptor at index 0 must be the one Data.Mapper reads with, or the written and read
    // fields would not line up.
    writer.writeInt(AddClassGroupReportMutation.Data.RESPONSE_FIELDS[0], data.addClassGroupReport);
  }
}

/*
 * Writes an EditPbUserPracticeRecordMutation result back into a response, as its one integer field
 * under FIELDS[0].
 */
package app.graphql;

class ResponseDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final EditPbUserPracticeRecordMutation.Data data;

  ResponseDataMarshaller(EditPbUserPracticeRecordMutation.Data data) {
    this.data = data;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeInt(EditPbUserPracticeRecordMutation.Data.FIELDS[0], data.editPbUserPracticeRecord);
  }
}

package app.graphql;

/**
 * Writes EditPbUserPracticeRecordMutation's only field, at index 0 of FIELDS.
 */
class ResponseDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final EditPbUserPracticeRecordMutation.Data data;

  ResponseDataMarshaller(EditPbUserPracticeRecordMutation.Data data) {
    this.data = data;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(EditPbUserPracticeRecordMutation.Data.FIELDS[0], data.editPbUserPracticeRecord);
  }
}

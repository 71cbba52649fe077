package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of DeletePbUserPracticeRecordMutation; an absent Input is left out.
 */
class RecordIdsVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final DeletePbUserPracticeRecordMutation.Variables variables;

  RecordIdsVariablesMarshaller(DeletePbUserPracticeRecordMutation.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (variables.recordIds.defined) {
      writer.a("recordIds", variables.recordIds.value != null ? new com.apollographql.apollo.api.internal.e_2.b_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.e_2.a_2 listItemWriter) throws IOException {
          for (Integer item : variables.recordIds.value) {
            listItemWriter.a(item);
          }
        }
      } : null);
    }
  }
}

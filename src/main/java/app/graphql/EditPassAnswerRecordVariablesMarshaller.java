package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of EditPassAnswerRecordMutation; an absent Input is left out.
 */
class EditPassAnswerRecordVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final EditPassAnswerRecordMutation.Variables variables;

  EditPassAnswerRecordVariablesMarshaller(EditPassAnswerRecordMutation.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (variables.queryDto.defined) {
      writer.a("queryDto", variables.queryDto.value != null ? new com.apollographql.apollo.api.internal.e_2.b_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.e_2.a_2 listItemWriter) throws IOException {
          for (com.syrenor.qicaobear.type.PassAnswerStatsInput item : variables.queryDto.value) {
            listItemWriter.a(item != null ? item.marshaller() : null);
          }
        }
      } : null);
    }
  }
}

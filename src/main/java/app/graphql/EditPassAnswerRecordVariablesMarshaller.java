/*
 * Serializes the mutation's single queryDto variable as a list of input objects, each item writing
 * itself through its own input marshaller.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of EditPassAnswerRecordMutation; an absent Input is left out.
 */
class EditPassAnswerRecordVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final EditPassAnswerRecordMutation.Variables variables;

  EditPassAnswerRecordVariablesMarshaller(EditPassAnswerRecordMutation.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (variables.queryDto.defined) {
      // A defined Input holding null still writes the queryDto key, with a null list instead of a
      // ListWriter.
      writer.writeList("queryDto", variables.queryDto.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override
        public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (com.syrenor.qicaobear.type.PassAnswerStatsInput item : variables.queryDto.value) {
            // Null elements stay in place as null entries, so list length and positions are kept.
            listItemWriter.writeObject(item != null ? item.marshaller() : null);
          }
        }
      } : null);
    }
  }
}

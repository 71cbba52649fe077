/*
 * Serialises the optional recordIds input of DeletePbUserPracticeRecordMutation as a list of ints.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of DeletePbUserPracticeRecordMutation; an absent Input is left out.
 */
class RecordIdsVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final DeletePbUserPracticeRecordMutation.Variables variables;

  RecordIdsVariablesMarshaller(DeletePbUserPracticeRecordMutation.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // There are three cases. Undefined writes no key at all. Defined with a null value writes
    // recordIds as null. Defined with a list such as [3, 7] writes recordIds with 3 and then 7, in
    // list order.
    if (variables.recordIds.defined) {
      writer.writeList("recordIds", variables.recordIds.value != null ? new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
        @Override
        public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
          for (Integer item : variables.recordIds.value) {
            listItemWriter.writeInt(item);
          }
        }
      } : null);
    }
  }
}

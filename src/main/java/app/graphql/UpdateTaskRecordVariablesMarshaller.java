/*
 * Writes the update-task mutation's single variable into the request body. It writes nothing when
 * the Input is undefined and an explicit null when it holds null. Otherwise the input object's own
 * marshaller writes its fields under classGroupTaskRecordDto.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class UpdateTaskRecordVariablesMarshaller implements InputFieldMarshaller {
  final UpdateTaskRecordMutation.Variables variables;

  UpdateTaskRecordVariablesMarshaller(UpdateTaskRecordMutation.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    if (variables.classGroupTaskRecordDto.defined) {
      writer.writeObject("classGroupTaskRecordDto", variables.classGroupTaskRecordDto.value != null ? variables.classGroupTaskRecordDto.value.marshaller() : null);
    }
  }
}

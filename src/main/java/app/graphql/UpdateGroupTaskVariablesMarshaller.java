package app.graphql;

import java.io.IOException;

class UpdateGroupTaskVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final UpdateGroupTaskMutation.Variables variables;

  UpdateGroupTaskVariablesMarshaller(UpdateGroupTaskMutation.Variables variables) {
    this.variables = variables;
  }

  /**
   * Writes nothing unless defined is set. A null value is written as null rather than calling marshaller() on it.
   */
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (variables.classGroupTaskDto.defined) {
      writer.writeObject("classGroupTaskDto", variables.classGroupTaskDto.value != null ? ((com.syrenor.qicaobear.type.ItemInput) (variables.classGroupTaskDto.value)).marshaller() : null);
    }
  }
}

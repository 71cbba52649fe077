package app.graphql;

import java.io.IOException;

class UpdateGroupTaskVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final UpdateGroupTaskMutation.Variables variables;

  UpdateGroupTaskVariablesMarshaller(UpdateGroupTaskMutation.Variables variables) {
    this.variables = variables;
  }

  /**
   * Writes nothing unless b is set. A null value is written as null rather than calling a() on it.
   */
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (variables.classGroupTaskDto.defined) {
      writer.a("classGroupTaskDto", variables.classGroupTaskDto.value != null ? ((com.syrenor.qicaobear.type.ItemInput) (variables.classGroupTaskDto.value)).a() : null);
    }
  }
}

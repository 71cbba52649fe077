/*
 * Writes the four TraceReadBooksListQuery variables into the input writer each time marshal runs,
 * using the key names the query expects.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of TraceReadBooksListQuery; an absent Input is left out.
 */
class GetTraceReadBooksVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final TraceReadBooksListQuery.Variables variables;

  GetTraceReadBooksVariablesMarshaller(TraceReadBooksListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // No defined check is made here: difficultyId, name, pageNo and pageSize are all written on
    // every call, and the ints are boxed because writeInt takes an Integer.
    writer.writeInt("difficultyId", Integer.valueOf(variables.difficultyId));
    writer.writeString("name", variables.name);
    writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
    writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
  }
}

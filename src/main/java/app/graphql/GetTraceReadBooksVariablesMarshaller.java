package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of TraceReadBooksListQuery; an absent Input is left out.
 */
class GetTraceReadBooksVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final TraceReadBooksListQuery.Variables variables;

  GetTraceReadBooksVariablesMarshaller(TraceReadBooksListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    writer.a("difficultyId", Integer.valueOf(variables.difficultyId));
    writer.a("name", variables.name);
    writer.a("pageNo", Integer.valueOf(variables.pageNo));
    writer.a("pageSize", Integer.valueOf(variables.pageSize));
  }
}

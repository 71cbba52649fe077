package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of GetBooksBySeriesIdQuery; an absent Input is left out.
 */
class GetBooksBySeriesIdVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final GetBooksBySeriesIdQuery.Variables variables;

  GetBooksBySeriesIdVariablesMarshaller(GetBooksBySeriesIdQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    writer.a("pageNo", Integer.valueOf(variables.pageNo));
    writer.a("pageSize", Integer.valueOf(variables.pageSize));
    writer.a("seriesId", Integer.valueOf(variables.seriesId));
    writer.a("seriesLevelId", Integer.valueOf(variables.seriesLevelId));
  }
}

/*
 * Writes the query's four paging and series variables as integers in a fixed order: pageNo,
 * pageSize, seriesId, then seriesLevelId.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of GetBooksBySeriesIdQuery; an absent Input is left out.
 */
class GetBooksBySeriesIdVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final GetBooksBySeriesIdQuery.Variables variables;

  GetBooksBySeriesIdVariablesMarshaller(GetBooksBySeriesIdQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // Every key is written unconditionally, with no defined check, so each of the four values
    // appears in the output on every call.
    writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
    writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
    writer.writeInt("seriesId", Integer.valueOf(variables.seriesId));
    writer.writeInt("seriesLevelId", Integer.valueOf(variables.seriesLevelId));
  }
}

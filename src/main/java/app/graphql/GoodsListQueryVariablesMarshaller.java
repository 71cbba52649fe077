package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of GoodsListQuery; an absent Input is left out.
 */
class GoodsListQueryVariablesMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final GoodsListQuery.Variables variables;

  GoodsListQueryVariablesMarshaller(GoodsListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    writer.a("userId", Integer.valueOf(variables.userId));
    writer.a("pageNo", Integer.valueOf(variables.pageNo));
    writer.a("pageSize", Integer.valueOf(variables.pageSize));
  }
}

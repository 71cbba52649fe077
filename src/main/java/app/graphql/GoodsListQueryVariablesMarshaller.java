/*
 * Writes the three GoodsListQuery variables under the key names the query expects, each time
 * marshal runs.
 */
package app.graphql;

import java.io.IOException;

/**
 * Writes the variables of GoodsListQuery; an absent Input is left out.
 */
class GoodsListQueryVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final GoodsListQuery.Variables variables;

  GoodsListQueryVariablesMarshaller(GoodsListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // userId, pageNo and pageSize are written on every call with no defined check, and are boxed
    // because writeInt takes an Integer.
    writer.writeInt("userId", Integer.valueOf(variables.userId));
    writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
    writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
  }
}

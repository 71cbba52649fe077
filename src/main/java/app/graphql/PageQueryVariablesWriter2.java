package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class PageQueryVariablesWriter2 implements d_2 {
  final SeriesListQuery.Variables variables;

  PageQueryVariablesWriter2(SeriesListQuery.Variables variables) {
    this.variables = variables;
  }

  /**
   * All four variables are written on every call with no presence check, and the int values are
   * boxed.
   */
  @Override public void a(e_2 writer) throws IOException {
    writer.a("difficultyId", Integer.valueOf(variables.difficultyId));
    writer.a("name", variables.name);
    writer.a("pageNo", Integer.valueOf(variables.pageNo));
    writer.a("pageSize", Integer.valueOf(variables.pageSize));
  }
}

package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class PageQueryVariablesWriter implements d_2 {
  final GetSearchTraceReadBooksQuery.Variables variables;

  PageQueryVariablesWriter(GetSearchTraceReadBooksQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void a(e_2 writer) throws IOException {
    writer.a("name", variables.name);
    // labelName is sent only when its b flag is set. name, pageNo and pageSize are always sent.
    if (variables.labelName.defined) {
      writer.a("labelName", (String) variables.labelName.value);
    }
    // pageNo and pageSize are ints, so they are boxed for the writer.
    writer.a("pageNo", Integer.valueOf(variables.pageNo));
    writer.a("pageSize", Integer.valueOf(variables.pageSize));
  }
}

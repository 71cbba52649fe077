/*
 * Serializes the search-trace query's variables in order: name, optional labelName, pageNo and
 * pageSize, with the two page values boxed to Integer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class PageQueryVariablesWriter implements InputFieldMarshaller {
  final GetSearchTraceReadBooksQuery.Variables variables;

  PageQueryVariablesWriter(GetSearchTraceReadBooksQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("name", variables.name);
    // labelName is written only when its Input is defined, and a defined null is written as null;
    // the other three keys are always written.
    if (variables.labelName.defined) {
      writer.writeString("labelName", (String) variables.labelName.value);
    }
    writer.writeInt("pageNo", Integer.valueOf(variables.pageNo));
    writer.writeInt("pageSize", Integer.valueOf(variables.pageSize));
  }
}

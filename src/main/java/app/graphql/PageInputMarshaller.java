/*
 * Writes the paging variables of GetBookListListQuery as two integer input fields, pageNo first
 * and then pageSize, read straight from the query's Variables object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class PageInputMarshaller implements InputFieldMarshaller {
  final GetBookListListQuery.Variables variables;

  PageInputMarshaller(GetBookListListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeInt("pageNo", variables.pageNo);
    writer.writeInt("pageSize", variables.pageSize);
  }
}

/*
 * Writes the activity list query's single variable into a request. When variables.input is
 * defined, it is written as the integer field activityType, which may be null. When undefined,
 * nothing is written.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class GetTopActivityListVariablesMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final GetTopActivityListQuery.Variables variables;

  GetTopActivityListVariablesMarshaller(GetTopActivityListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    if (variables.input.defined) {
      writer.writeInt("activityType", variables.input.value != null ? variables.input.value : null);
    }
  }
}

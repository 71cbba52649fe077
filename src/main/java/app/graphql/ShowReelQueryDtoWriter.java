/*
 * Writes ShowReelListQuery's queryDto variable. It is left out when the Input is undefined,
 * written as an explicit null when defined but empty, and otherwise written through the value's
 * own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the queryDto variable when it is defined.
 */
class ShowReelQueryDtoWriter implements InputFieldMarshaller {
  final ShowReelListQuery.Variables variables;

  ShowReelQueryDtoWriter(ShowReelListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    if (variables.queryDto.defined) {
      writer.writeObject("queryDto", variables.queryDto.value != null ? variables.queryDto.value.marshaller() : null);
    }
  }

}

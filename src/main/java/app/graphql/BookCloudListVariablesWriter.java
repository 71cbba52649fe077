/*
 * Writes the variables of BookCloudListListQuery into an input writer, sending the optional input
 * as the object field queryDto.
 */
package app.graphql;

import com.syrenor.qicaobear.type.UserSearchInput;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class BookCloudListVariablesWriter implements InputFieldMarshaller {
  final BookCloudListListQuery.Variables variables;

  BookCloudListVariablesWriter(BookCloudListListQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // An undefined input writes nothing, a defined null writes an explicit null, and any other
    // value is written through its UserSearchInput marshaller.
    if (variables.input.defined) {
      writer.writeObject("queryDto", variables.input.value != null ? ((UserSearchInput) variables.input.value).marshaller() : null);
    }
  }
}

/*
 * Writes EditCartoonRecordMutation's input field under the variable name queryDto. It writes
 * nothing when the Input is undefined, null when it is defined without a value, and otherwise the
 * value's own marshaller output.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the queryDto variable when it is defined.
 */
class QueryDtoInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final EditCartoonRecordMutation.Variables owner;

  QueryDtoInputWriter(EditCartoonRecordMutation.Variables owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    if (owner.input.defined) {
      // The Java field is called input, but the key written is queryDto.
      writer.writeObject("queryDto", owner.input.value != null
              ? owner.input.value.marshaller() : null);
    }
  }
}

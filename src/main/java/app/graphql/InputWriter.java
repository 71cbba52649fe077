package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the input variable of the client log mutation when it is defined.
 */
class InputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final SaveClientLogMutation.Variables owner;

  InputWriter(SaveClientLogMutation.Variables owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // An absent input writes nothing. A defined but null input is written as an explicit null
    // "input" object.
    if (owner.input.defined) {
      writer.writeObject("input", owner.input.value != null ? owner.input.value.marshaller() : null);
    }
  }
}

/*
 * Writes the pbBooksInput variable of GetCloudBooksByConditionQuery from the Variables' input
 * field. Only a defined Input is written, and a defined Input that holds null goes out as an
 * explicit null object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Writes the pbBooksInput variable when it is defined.
 */
class PbBooksInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final GetCloudBooksByConditionQuery.Variables owner;

  PbBooksInputWriter(GetCloudBooksByConditionQuery.Variables owner) {
    this.owner = owner;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // An undefined Input leaves the variable out entirely, which is not the same as sending null.
    if (owner.input.defined) {
      writer.writeObject("pbBooksInput", owner.input.value != null
              ? owner.input.value.marshaller() : null);
    }
  }
}

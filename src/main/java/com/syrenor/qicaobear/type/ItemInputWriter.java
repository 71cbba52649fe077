/*
 * Writes an ItemInput's eight fields under their own names: the five integer fields through
 * writeInt and the three text fields through writeString. A defined field whose value is null is
 * still written.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

/**
 * Writes the fields of an ItemInput. A field that is not defined is left out.
 */
final class ItemInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ItemInput input;

  ItemInputWriter(ItemInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // The order of these calls is the key order in the written object: primaryId first and level
    // last.
    if (input.primaryId.defined) {
      writer.writeInt("primaryId", input.primaryId.value);
    }
    if (input.secondaryId.defined) {
      writer.writeInt("secondaryId", input.secondaryId.value);
    }
    if (input.title.defined) {
      writer.writeString("title", input.title.value);
    }
    if (input.count.defined) {
      writer.writeInt("count", input.count.value);
    }
    if (input.label.defined) {
      writer.writeString("label", input.label.value);
    }
    if (input.amount.defined) {
      writer.writeInt("amount", input.amount.value);
    }
    if (input.description.defined) {
      writer.writeString("description", input.description.value);
    }
    if (input.level.defined) {
      writer.writeInt("level", input.level.value);
    }
  }
}

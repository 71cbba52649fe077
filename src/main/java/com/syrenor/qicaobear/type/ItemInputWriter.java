package com.syrenor.qicaobear.type;

import java.io.IOException;

/**
 * Writes the fields of an ItemInput. A field that is not defined is left out.
 */
final class ItemInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final ItemInput input;

  ItemInputWriter(ItemInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.primaryId.defined) {
      writer.a("primaryId", input.primaryId.value);
    }
    if (input.secondaryId.defined) {
      writer.a("secondaryId", input.secondaryId.value);
    }
    if (input.title.defined) {
      writer.a("title", input.title.value);
    }
    if (input.count.defined) {
      writer.a("count", input.count.value);
    }
    if (input.label.defined) {
      writer.a("label", input.label.value);
    }
    if (input.amount.defined) {
      writer.a("amount", input.amount.value);
    }
    if (input.description.defined) {
      writer.a("description", input.description.value);
    }
    if (input.level.defined) {
      writer.a("level", input.level.value);
    }
  }
}

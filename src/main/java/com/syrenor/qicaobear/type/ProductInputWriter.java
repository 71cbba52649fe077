/*
 * Serializes a ProductInput by checking each of its sixteen Input fields in declaration order and
 * writing only those whose defined flag is true. Integer fields go through writeInt and the String
 * fields name, cover, createTime and modifyTime through writeString, each under a key equal to the
 * field name.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProductInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ProductInput input;

  ProductInputWriter(final ProductInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // A defined Input with a null value is still written, passing null to the writer, so null and
    // omitted stay distinct.
    if (input.id.defined) {
      writer.writeInt("id", (Integer) input.id.value);
    }
    if (input.name.defined) {
      writer.writeString("name", (String) input.name.value);
    }
    if (input.price.defined) {
      writer.writeInt("price", (Integer) input.price.value);
    }
    if (input.cover.defined) {
      writer.writeString("cover", (String) input.cover.value);
    }
    if (input.stock.defined) {
      writer.writeInt("stock", (Integer) input.stock.value);
    }
    if (input.marketPrice.defined) {
      writer.writeInt("marketPrice", (Integer) input.marketPrice.value);
    }
    if (input.soldQuantity.defined) {
      writer.writeInt("soldQuantity", (Integer) input.soldQuantity.value);
    }
    if (input.creatorId.defined) {
      writer.writeInt("creatorId", (Integer) input.creatorId.value);
    }
    if (input.createTime.defined) {
      // createTime and modifyTime are passed through as strings, with no formatting here.
      writer.writeString("createTime", (String) input.createTime.value);
    }
    if (input.modifierId.defined) {
      writer.writeInt("modifierId", (Integer) input.modifierId.value);
    }
    if (input.modifyTime.defined) {
      writer.writeString("modifyTime", (String) input.modifyTime.value);
    }
    // Keys are literal strings, so renaming a field here changes the GraphQL variable name sent.
    if (input.status.defined) {
      writer.writeInt("status", (Integer) input.status.value);
    }
    if (input.buyQuantity.defined) {
      writer.writeInt("buyQuantity", (Integer) input.buyQuantity.value);
    }
    if (input.userId.defined) {
      writer.writeInt("userId", (Integer) input.userId.value);
    }
    if (input.type.defined) {
      writer.writeInt("type", (Integer) input.type.value);
    }
    if (input.contentId.defined) {
      writer.writeInt("contentId", (Integer) input.contentId.value);
    }
  }
}

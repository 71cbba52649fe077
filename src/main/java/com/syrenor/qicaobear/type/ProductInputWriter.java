package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProductInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final ProductInput input;

  ProductInputWriter(final ProductInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.id.defined) {
      writer.a("id", (Integer) input.id.value);
    }
    if (input.name.defined) {
      writer.a("name", (String) input.name.value);
    }
    if (input.price.defined) {
      writer.a("price", (Integer) input.price.value);
    }
    if (input.cover.defined) {
      writer.a("cover", (String) input.cover.value);
    }
    if (input.stock.defined) {
      writer.a("stock", (Integer) input.stock.value);
    }
    if (input.marketPrice.defined) {
      writer.a("marketPrice", (Integer) input.marketPrice.value);
    }
    if (input.soldQuantity.defined) {
      writer.a("soldQuantity", (Integer) input.soldQuantity.value);
    }
    if (input.creatorId.defined) {
      writer.a("creatorId", (Integer) input.creatorId.value);
    }
    if (input.createTime.defined) {
      writer.a("createTime", (String) input.createTime.value);
    }
    if (input.modifierId.defined) {
      writer.a("modifierId", (Integer) input.modifierId.value);
    }
    if (input.modifyTime.defined) {
      writer.a("modifyTime", (String) input.modifyTime.value);
    }
    if (input.status.defined) {
      writer.a("status", (Integer) input.status.value);
    }
    if (input.buyQuantity.defined) {
      writer.a("buyQuantity", (Integer) input.buyQuantity.value);
    }
    if (input.userId.defined) {
      writer.a("userId", (Integer) input.userId.value);
    }
    if (input.type.defined) {
      writer.a("type", (Integer) input.type.value);
    }
    if (input.contentId.defined) {
      writer.a("contentId", (Integer) input.contentId.value);
    }
  }
}

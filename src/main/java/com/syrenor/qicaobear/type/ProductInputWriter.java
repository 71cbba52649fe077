package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProductInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final ProductInput input;

  ProductInputWriter(final ProductInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.id.b) {
      writer.a("id", (Integer) input.id.a);
    }
    if (input.name.b) {
      writer.a("name", (String) input.name.a);
    }
    if (input.price.b) {
      writer.a("price", (Integer) input.price.a);
    }
    if (input.cover.b) {
      writer.a("cover", (String) input.cover.a);
    }
    if (input.stock.b) {
      writer.a("stock", (Integer) input.stock.a);
    }
    if (input.marketPrice.b) {
      writer.a("marketPrice", (Integer) input.marketPrice.a);
    }
    if (input.soldQuantity.b) {
      writer.a("soldQuantity", (Integer) input.soldQuantity.a);
    }
    if (input.creatorId.b) {
      writer.a("creatorId", (Integer) input.creatorId.a);
    }
    if (input.createTime.b) {
      writer.a("createTime", (String) input.createTime.a);
    }
    if (input.modifierId.b) {
      writer.a("modifierId", (Integer) input.modifierId.a);
    }
    if (input.modifyTime.b) {
      writer.a("modifyTime", (String) input.modifyTime.a);
    }
    if (input.status.b) {
      writer.a("status", (Integer) input.status.a);
    }
    if (input.buyQuantity.b) {
      writer.a("buyQuantity", (Integer) input.buyQuantity.a);
    }
    if (input.userId.b) {
      writer.a("userId", (Integer) input.userId.a);
    }
    if (input.type.b) {
      writer.a("type", (Integer) input.type.a);
    }
    if (input.contentId.b) {
      writer.a("contentId", (Integer) input.contentId.a);
    }
  }
}

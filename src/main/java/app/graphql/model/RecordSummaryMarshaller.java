package app.graphql.model;

/**
 * Writes a GoodsModel's values through the writer, reading the model's fields directly.
 */
class RecordSummaryMarshaller implements com.apollographql.apollo.api.internal.i{
  final GoodsModel model;

  RecordSummaryMarshaller(GoodsModel model){
    this.model = model;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer){
    // Each line pairs the GoodsModel.fields entry at index i with the value written beside it, in
    // order 0 to 9.
    writer.a(GoodsModel.fields[0], model.typename);
    writer.a(GoodsModel.fields[1], model.id);
    writer.a(GoodsModel.fields[2], model.name);
    writer.a(GoodsModel.fields[3], model.price);
    writer.a(GoodsModel.fields[4], model.cover);
    writer.a(GoodsModel.fields[5], model.stock);
    writer.a(GoodsModel.fields[6], model.marketPrice);
    writer.a(GoodsModel.fields[7], model.soldQuantity);
    writer.a(GoodsModel.fields[8], model.type);
    writer.a(GoodsModel.fields[9], model.contentId);
  }
}

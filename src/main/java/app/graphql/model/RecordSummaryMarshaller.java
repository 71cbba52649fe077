/*
 * Writes ten values of a GoodsModel to a ResponseWriter, pairing them with GoodsModel.fields[0]
 * through fields[9] in order. typename, name and cover go through writeString and the other seven
 * go through writeInt, so each index must keep that kind.
 */
package app.graphql.model;

class RecordSummaryMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller{
  final GoodsModel model;

  RecordSummaryMarshaller(GoodsModel model){
    this.model = model;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer){
    writer.writeString(GoodsModel.fields[0], model.typename);
    writer.writeInt(GoodsModel.fields[1], model.id);
    writer.writeString(GoodsModel.fields[2], model.name);
    writer.writeInt(GoodsModel.fields[3], model.price);
    writer.writeString(GoodsModel.fields[4], model.cover);
    writer.writeInt(GoodsModel.fields[5], model.stock);
    writer.writeInt(GoodsModel.fields[6], model.marketPrice);
    writer.writeInt(GoodsModel.fields[7], model.soldQuantity);
    writer.writeInt(GoodsModel.fields[8], model.type);
    writer.writeInt(GoodsModel.fields[9], model.contentId);
  }
}

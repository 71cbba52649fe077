/*
 * Writes a DonateRecordModel back to a ResponseWriter, one call per entry of
 * DonateRecordModel.fields in index order. It uses writeString or writeInt to match each entry's
 * kind and reads the model's package-private fields directly.
 */
package app.graphql.model;

class DonateRecordModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller{
  final DonateRecordModel model;

  DonateRecordModelMarshaller(DonateRecordModel model){
    this.model = model;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer){
    writer.writeString(DonateRecordModel.fields[0], model.typename);
    writer.writeString(DonateRecordModel.fields[1], model.createTime);
    writer.writeInt(DonateRecordModel.fields[2], model.loveQuantity);
    writer.writeInt(DonateRecordModel.fields[3], model.certificateQuantity);
    writer.writeString(DonateRecordModel.fields[4], model.nickName);
    writer.writeString(DonateRecordModel.fields[5], model.avatar);
    writer.writeString(DonateRecordModel.fields[6], model.id);
  }
}

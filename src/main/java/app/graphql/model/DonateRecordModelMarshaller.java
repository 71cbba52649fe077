package app.graphql.model;

class DonateRecordModelMarshaller implements com.apollographql.apollo.api.internal.i{
  final DonateRecordModel model;

  DonateRecordModelMarshaller(DonateRecordModel model){
    this.model = model;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer){
    // Indices follow DonateRecordModel.fields, where id is at 6. DonateRecord puts id at 7, so
    // these lines cannot be swapped between the two.
    writer.a(DonateRecordModel.fields[0], model.typename);
    writer.a(DonateRecordModel.fields[1], model.createTime);
    writer.a(DonateRecordModel.fields[2], model.loveQuantity);
    writer.a(DonateRecordModel.fields[3], model.certificateQuantity);
    writer.a(DonateRecordModel.fields[4], model.nickName);
    writer.a(DonateRecordModel.fields[5], model.avatar);
    writer.a(DonateRecordModel.fields[6], model.id);
  }
}

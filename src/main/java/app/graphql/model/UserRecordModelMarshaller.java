package app.graphql.model;

/**
 * Writes every UserRecordModel value through the writer, reading the model's fields directly.
 */
class UserRecordModelMarshaller implements com.apollographql.apollo.api.internal.i{
  final UserRecordModel model;

  UserRecordModelMarshaller(UserRecordModel model){
    this.model = model;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer){
    // Index i must be the fields entry for the value written beside it, in the same 0 to 22 order
    // as UserRecordModelMapper. Adding a field means updating the array, the mapper and this list
    // together.
    writer.a(UserRecordModel.fields[0], model.typename);
    writer.a(UserRecordModel.fields[1], model.id);
    writer.a(UserRecordModel.fields[2], model.userId);
    writer.a(UserRecordModel.fields[3], model.rewardPoint);
    writer.a(UserRecordModel.fields[4], model.honorQuantity);
    writer.a(UserRecordModel.fields[5], model.readQuantity);
    writer.a(UserRecordModel.fields[6], model.readTime);
    writer.a(UserRecordModel.fields[7], model.favoriteQuantity);
    writer.a(UserRecordModel.fields[8], model.shareQuantity);
    writer.a(UserRecordModel.fields[9], model.recordQuantity);
    writer.a(UserRecordModel.fields[10], model.recordTime);
    writer.a(UserRecordModel.fields[11], model.findWordQuantity);
    writer.a(UserRecordModel.fields[12], model.loginTimes);
    writer.a(UserRecordModel.fields[13], model.keepReadDays);
    writer.a(UserRecordModel.fields[14], model.keepRecordDays);
    writer.a(UserRecordModel.fields[15], model.keepPunchDays);
    writer.a(UserRecordModel.fields[16], model.finishWordQuantity);
    writer.a(UserRecordModel.fields[17], model.winRate);
    writer.a(UserRecordModel.fields[18], model.totalHonorQuantity);
    writer.a(UserRecordModel.fields[19], model.keepPunchRate);
    writer.a(UserRecordModel.fields[20], model.traceReadQuantity);
    writer.a(UserRecordModel.fields[21], model.loveQuantity);
    writer.a(UserRecordModel.fields[22], model.certificateQuantity);
  }
}

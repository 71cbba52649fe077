/*
 * Writes a UserRecordModel to a ResponseWriter by walking UserRecordModel.fields from index 0 to
 * 22, passing the value stored in the matching package-private field of the model. The write call
 * follows each entry's kind: writeString for __typename, writeDouble for entries 17 and 19, and
 * writeInt for the rest.
 */
package app.graphql.model;

class UserRecordModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller{
  /**
   * Held for the marshaller's lifetime. The model's fields are final, so repeated marshal calls
   * write identical values.
   */
  final UserRecordModel model;

  UserRecordModelMarshaller(UserRecordModel model){
    this.model = model;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer){
    writer.writeString(UserRecordModel.fields[0], model.typename);
    writer.writeInt(UserRecordModel.fields[1], model.id);
    writer.writeInt(UserRecordModel.fields[2], model.userId);
    writer.writeInt(UserRecordModel.fields[3], model.rewardPoint);
    writer.writeInt(UserRecordModel.fields[4], model.honorQuantity);
    writer.writeInt(UserRecordModel.fields[5], model.readQuantity);
    writer.writeInt(UserRecordModel.fields[6], model.readTime);
    writer.writeInt(UserRecordModel.fields[7], model.favoriteQuantity);
    writer.writeInt(UserRecordModel.fields[8], model.shareQuantity);
    writer.writeInt(UserRecordModel.fields[9], model.recordQuantity);
    writer.writeInt(UserRecordModel.fields[10], model.recordTime);
    writer.writeInt(UserRecordModel.fields[11], model.findWordQuantity);
    writer.writeInt(UserRecordModel.fields[12], model.loginTimes);
    writer.writeInt(UserRecordModel.fields[13], model.keepReadDays);
    writer.writeInt(UserRecordModel.fields[14], model.keepRecordDays);
    writer.writeInt(UserRecordModel.fields[15], model.keepPunchDays);
    writer.writeInt(UserRecordModel.fields[16], model.finishWordQuantity);
    // winRate and, two lines below, keepPunchRate are the only Double values, and they must go
    // through writeDouble to match their forDouble entries.
    writer.writeDouble(UserRecordModel.fields[17], model.winRate);
    writer.writeInt(UserRecordModel.fields[18], model.totalHonorQuantity);
    writer.writeDouble(UserRecordModel.fields[19], model.keepPunchRate);
    writer.writeInt(UserRecordModel.fields[20], model.traceReadQuantity);
    writer.writeInt(UserRecordModel.fields[21], model.loveQuantity);
    writer.writeInt(UserRecordModel.fields[22], model.certificateQuantity);
  }
}

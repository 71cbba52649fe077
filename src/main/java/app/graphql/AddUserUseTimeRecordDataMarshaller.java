/*
 * Writes an AddUserUseTimeRecordData to a response writer as a single int, its
 * userUseTimeRecordId, under the first descriptor in FIELDS.
 */
package app.graphql;

class AddUserUseTimeRecordDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  /**
   * The data whose id marshal writes, held by reference from the constructor.
   */
  final AddUserUseTimeRecordMutation.AddUserUseTimeRecordData series;

  AddUserUseTimeRecordDataMarshaller(final AddUserUseTimeRecordMutation.AddUserUseTimeRecordData series) {
    this.series = series;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Only the typename is written; this marshaller emits no fragment data.
    writer.writeInt(AddUserUseTimeRecordMutation.AddUserUseTimeRecordData.FIELDS[0], series.userUseTimeRecordId);
  }
}

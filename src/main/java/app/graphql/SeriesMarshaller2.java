package app.graphql;

class SeriesMarshaller2 implements com.apollographql.apollo.api.internal.i {
  final AddUserUseTimeRecordMutation.AddUserUseTimeRecordData series;

  SeriesMarshaller2(final AddUserUseTimeRecordMutation.AddUserUseTimeRecordData series) {
    this.series = series;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // Only the typename is written; this marshaller emits no fragment data.
    writer.a(AddUserUseTimeRecordMutation.AddUserUseTimeRecordData.FIELDS[0], series.userUseTimeRecordId);
  }
}

package app.graphql;

class SeriesMarshaller2 implements com.apollographql.apollo.api.internal.i {
  final Constants.ResultCallback2 series;

  SeriesMarshaller2(final Constants.ResultCallback2 series) {
    this.series = series;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // Only the typename is written; this marshaller emits no fragment data.
    writer.a(Constants.ResultCallback2.FIELDS[0], series.typename);
  }
}

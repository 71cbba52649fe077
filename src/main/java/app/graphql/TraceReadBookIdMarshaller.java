package app.graphql;

class TraceReadBookIdMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetValueByConfigNameQuery.GetValueByConfigName.Fragments traceReadBook;

  TraceReadBookIdMarshaller(final GetValueByConfigNameQuery.GetValueByConfigName.Fragments traceReadBook) {
    this.traceReadBook = traceReadBook;
  }

  @Override
  public void a(final com.apollographql.apollo.api.internal.k writer) {
    // Writes nothing itself; pbConfigModel's own marshaller writes all of the fragment's fields.
    writer.a(traceReadBook.pbConfigModel.marshaller());
  }
}

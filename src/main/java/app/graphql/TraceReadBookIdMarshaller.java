/*
 * Emits the pbConfigModel fragment of a GetValueByConfigNameQuery.GetValueByConfigName.Fragments
 * object by passing that model's marshaller to the writer's writeFragment call.
 */
package app.graphql;

class TraceReadBookIdMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetValueByConfigNameQuery.GetValueByConfigName.Fragments traceReadBook;

  TraceReadBookIdMarshaller(final GetValueByConfigNameQuery.GetValueByConfigName.Fragments traceReadBook) {
    this.traceReadBook = traceReadBook;
  }

  @Override
  public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeFragment(traceReadBook.pbConfigModel.marshaller());
  }
}

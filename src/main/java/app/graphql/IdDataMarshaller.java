package app.graphql;

/**
 * Writes firstUser under FIELDS[0] of GetFirstUserQuery.Data.
 */
class IdDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetFirstUserQuery.Data data;

  IdDataMarshaller(GetFirstUserQuery.Data data) {
    this.data = data;
  }

  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetFirstUserQuery.Data.FIELDS[0], data.firstUser);
  }
}

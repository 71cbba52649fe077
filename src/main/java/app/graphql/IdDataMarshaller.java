/*
 * Writes a GetFirstUserQuery result back into a response, as the single firstUser string under
 * FIELDS[0].
 */
package app.graphql;

class IdDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetFirstUserQuery.Data data;

  IdDataMarshaller(GetFirstUserQuery.Data data) {
    this.data = data;
  }

  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(GetFirstUserQuery.Data.FIELDS[0], data.firstUser);
  }
}

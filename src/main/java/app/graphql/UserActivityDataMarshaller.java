package app.graphql;

/**
 * Writes a UserActivityQuery.Data back in the order of its response fields.
 */
class UserActivityDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final UserActivityQuery.Data data;

  UserActivityDataMarshaller(UserActivityQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(UserActivityQuery.Data.FIELDS[0], data.activities, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((UserActivityQuery.Activity2) item).marshaller() : null);
        }
      }
    });
  }
}

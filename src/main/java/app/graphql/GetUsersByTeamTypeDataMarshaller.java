package app.graphql;

/**
 * Writes a GetUsersByTeamTypeQuery.Data back in the order of its response fields.
 */
class GetUsersByTeamTypeDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetUsersByTeamTypeQuery.Data data;

  GetUsersByTeamTypeDataMarshaller(GetUsersByTeamTypeQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(GetUsersByTeamTypeQuery.Data.FIELDS[0], data.users, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((GetUsersByTeamTypeQuery.GetUsersByTeamType) item).marshaller() : null);
        }
      }
    });
  }
}

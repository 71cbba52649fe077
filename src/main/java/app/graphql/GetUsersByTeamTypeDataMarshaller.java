/*
 * Writes a users-by-team-type result back out: marshal emits the list at Data.FIELDS[0] from
 * data.users, and each element writes its own fields through its marshaller.
 */
package app.graphql;

/**
 * Writes a GetUsersByTeamTypeQuery.Data back in the order of its response fields.
 */
class GetUsersByTeamTypeDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetUsersByTeamTypeQuery.Data data;

  GetUsersByTeamTypeDataMarshaller(GetUsersByTeamTypeQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(GetUsersByTeamTypeQuery.Data.FIELDS[0], data.users, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // Null elements are kept as null objects, so list positions survive; a non-null element
        // must be a GetUsersByTeamType, or the cast throws.
        listItemWriter.writeObject(item != null ? ((GetUsersByTeamTypeQuery.GetUsersByTeamType) item).marshaller() : null);
        }
      }
    });
  }
}

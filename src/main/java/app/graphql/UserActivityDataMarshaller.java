/*
 * Writes the activities list of a UserActivityQuery.Data under FIELDS[0]. Each element is cast to
 * Activity2 and written through its own marshaller, and a null element becomes a null entry, so
 * list positions are kept.
 */
package app.graphql;

/**
 * Writes a UserActivityQuery.Data back in the order of its response fields.
 */
class UserActivityDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final UserActivityQuery.Data data;

  UserActivityDataMarshaller(UserActivityQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(UserActivityQuery.Data.FIELDS[0], data.activities, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // An element that is not an Activity2 throws ClassCastException here.
        listItemWriter.writeObject(item != null ? ((UserActivityQuery.Activity2) item).marshaller() : null);
        }
      }
    });
  }
}

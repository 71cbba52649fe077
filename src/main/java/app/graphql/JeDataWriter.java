/*
 * Marshals the difficultyList of a DifficultyListQuery.Data as its first response field. An inline
 * ListWriter turns each list entry into that entry's own marshaller.
 */
package app.graphql;

/**
 * Writes a DifficultyListQuery.Data back in the order of its response fields.
 */
class JeDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final DifficultyListQuery.Data data;

  JeDataWriter(DifficultyListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeList(DifficultyListQuery.Data.FIELDS[0], data.difficultyList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A null entry is written as a null object, so the list keeps its length. Any non-null
        // entry that is not a DifficultyItem throws ClassCastException.
        listItemWriter.writeObject(item != null ? ((DifficultyListQuery.DifficultyItem) item).marshaller() : null);
        }
      }
    });
  }
}

package app.graphql;

/**
 * Writes a DifficultyListQuery.Data back in the order of its response fields.
 */
class JeDataWriter implements com.apollographql.apollo.api.internal.i {
  final DifficultyListQuery.Data data;

  JeDataWriter(DifficultyListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(DifficultyListQuery.Data.FIELDS[0], data.difficultyList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((DifficultyListQuery.DifficultyItem) item).marshaller() : null);
        }
      }
    });
  }
}

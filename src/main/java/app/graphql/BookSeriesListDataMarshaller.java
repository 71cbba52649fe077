/*
 * Serializes the top-level result of BookSeriesListQuery: five lists and one int, written under
 * fields[0] to fields[5] in that order. Each list gets its own anonymous ListWriter that casts
 * elements to the expected type and asks each one for its own marshaller, so nested objects
 * serialize themselves.
 */
package app.graphql;

/**
 * Writes a BookSeriesListQuery.Data back in the order of its response fields.
 */
class BookSeriesListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.Data data;

  BookSeriesListDataMarshaller(BookSeriesListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Null elements are written as null objects instead of being skipped, so a list like [a, null,
    // b] still produces three entries in the same positions.
    writer.writeList(BookSeriesListQuery.Data.fields[0], data.difficultyList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        // A non-null element of another type throws ClassCastException here.
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.GetDifficultyList) item).marshaller() : null);
        }
      }
    });
    // bannerList items go through GetBannerList.marshaller(), the same call BannerListWriter
    // makes, but here null items are allowed.
    writer.writeList(BookSeriesListQuery.Data.fields[1], data.bannerList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.GetBannerList) item).marshaller() : null);
        }
      }
    });
    // newBooksQuantity is the only scalar; its place in the write sequence matches index 2 of
    // fields.
    writer.writeInt(BookSeriesListQuery.Data.fields[2], data.newBooksQuantity);
    writer.writeList(BookSeriesListQuery.Data.fields[3], data.homeLists, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.GetHomeList) item).marshaller() : null);
        }
      }
    });
    writer.writeList(BookSeriesListQuery.Data.fields[4], data.bookListList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.GetBookListList) item).marshaller() : null);
        }
      }
    });
    writer.writeList(BookSeriesListQuery.Data.fields[5], data.booksByCondition, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.GetBooksByCondition) item).marshaller() : null);
        }
      }
    });
  }
}

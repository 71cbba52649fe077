package app.graphql;

/**
 * Writes a BookSeriesListQuery.Data back in the order of its response fields.
 */
class BookSeriesListDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.Data data;

  BookSeriesListDataMarshaller(BookSeriesListQuery.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BookSeriesListQuery.Data.fields[0], data.difficultyList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.GetDifficultyList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.Data.fields[1], data.bannerList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.GetBannerList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.Data.fields[2], data.newBooksQuantity);
    writer.a(BookSeriesListQuery.Data.fields[3], data.homeLists, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.GetHomeList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.Data.fields[4], data.bookListList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.GetBookListList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.Data.fields[5], data.booksByCondition, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.GetBooksByCondition) item).marshaller() : null);
        }
      }
    });
  }
}

package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetHomeList back in the order of its response fields.
 */
class BookSeriesListHomeListMarshaller implements com.apollographql.apollo.api.internal.i {
  final BookSeriesListQuery.GetHomeList getHomeList;

  BookSeriesListHomeListMarshaller(BookSeriesListQuery.GetHomeList getHomeList) {
    this.getHomeList = getHomeList;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(BookSeriesListQuery.GetHomeList.fields[0], getHomeList.typename);
    writer.a(BookSeriesListQuery.GetHomeList.fields[1], getHomeList.id);
    writer.a(BookSeriesListQuery.GetHomeList.fields[2], getHomeList.name);
    writer.a(BookSeriesListQuery.GetHomeList.fields[3], getHomeList.showType);
    writer.a(BookSeriesListQuery.GetHomeList.fields[4], getHomeList.bookListId);
    writer.a(BookSeriesListQuery.GetHomeList.fields[5], getHomeList.sort);
    writer.a(BookSeriesListQuery.GetHomeList.fields[6], getHomeList.seriesId);
    writer.a(BookSeriesListQuery.GetHomeList.fields[7], getHomeList.booksDtoList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.BooksDtoList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.GetHomeList.fields[8], getHomeList.pbBookListDtoList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.PbBookListDtoList) item).marshaller() : null);
        }
      }
    });
    writer.a(BookSeriesListQuery.GetHomeList.fields[9], getHomeList.pbBookSeriesDtoList, new com.apollographql.apollo.api.internal.k.b_2() {
      @Override
      public void a(java.util.List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        for (Object item : items) {
        listItemWriter.a(item != null ? ((BookSeriesListQuery.PbBookSeriesDtoList) item).marshaller() : null);
        }
      }
    });
  }
}

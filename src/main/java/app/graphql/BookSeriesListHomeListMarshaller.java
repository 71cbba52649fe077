/*
 * Serializes one GetHomeList entry: typename, id, name, showType, bookListId, sort and seriesId as
 * scalars under fields[0] to fields[6], then three nested lists under fields[7] to fields[9]. Each
 * list writer casts its elements and lets every element write itself through its own marshaller.
 */
package app.graphql;

/**
 * Writes a BookSeriesListQuery.GetHomeList back in the order of its response fields.
 */
class BookSeriesListHomeListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final BookSeriesListQuery.GetHomeList getHomeList;

  BookSeriesListHomeListMarshaller(BookSeriesListQuery.GetHomeList getHomeList) {
    this.getHomeList = getHomeList;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(BookSeriesListQuery.GetHomeList.fields[0], getHomeList.typename);
    writer.writeInt(BookSeriesListQuery.GetHomeList.fields[1], getHomeList.id);
    // name is the only string among the scalars after typename; the rest go through writeInt.
    writer.writeString(BookSeriesListQuery.GetHomeList.fields[2], getHomeList.name);
    writer.writeInt(BookSeriesListQuery.GetHomeList.fields[3], getHomeList.showType);
    writer.writeInt(BookSeriesListQuery.GetHomeList.fields[4], getHomeList.bookListId);
    writer.writeInt(BookSeriesListQuery.GetHomeList.fields[5], getHomeList.sort);
    writer.writeInt(BookSeriesListQuery.GetHomeList.fields[6], getHomeList.seriesId);
    // A null element becomes a null object entry, so [x, null] writes two entries; a non-null
    // element of another type throws ClassCastException.
    writer.writeList(BookSeriesListQuery.GetHomeList.fields[7], getHomeList.booksDtoList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.BooksDtoList) item).marshaller() : null);
        }
      }
    });
    // pbBookListDtoList elements delegate to PbBookListDtoList.marshaller(), so what each element
    // contributes is decided by that type, not here.
    writer.writeList(BookSeriesListQuery.GetHomeList.fields[8], getHomeList.pbBookListDtoList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.PbBookListDtoList) item).marshaller() : null);
        }
      }
    });
    // Last of the three lists, under fields[9]; nothing is written after it.
    writer.writeList(BookSeriesListQuery.GetHomeList.fields[9], getHomeList.pbBookSeriesDtoList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (Object item : items) {
        listItemWriter.writeObject(item != null ? ((BookSeriesListQuery.PbBookSeriesDtoList) item).marshaller() : null);
        }
      }
    });
  }
}

/*
 * Serializes a book series list query result into an Apollo ResponseWriter, writing six fields
 * each paired with an entry of the result's field descriptor array. Four lists use inline writers
 * that marshal each element or write null for a null element, one integer is written directly, and
 * the last list is delegated to a separate list writer. Each descriptor index must match the field
 * written beside it, or values land under the wrong response key.
 */
package app.graphql;

import java.util.List;

class BookSeriesListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery.Data data;

    BookSeriesListDataWriter(BookSeriesListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Descriptor indexes 0 to 5 follow the order of the fields array, so any field added there
        // needs its matching index here.
        writer.writeList(BookSeriesListQuery.Data.fields[0], data.difficultyList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final BookSeriesListQuery.GetDifficultyList $item : (List< BookSeriesListQuery.GetDifficultyList>) items) {
                    // A null element is written as a null entry rather than skipped, so list
                    // length and positions are kept.
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
        writer.writeList(BookSeriesListQuery.Data.fields[1], data.bannerList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final BookSeriesListQuery.GetBannerList $item : (List< BookSeriesListQuery.GetBannerList>) items) {
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
        writer.writeInt(BookSeriesListQuery.Data.fields[2], data.newBooksQuantity);
        writer.writeList(BookSeriesListQuery.Data.fields[3], data.homeLists, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final BookSeriesListQuery.home_lists $item : (List< BookSeriesListQuery.home_lists>) items) {
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
        writer.writeList(BookSeriesListQuery.Data.fields[4], data.bookListList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final BookSeriesListQuery.GetBookListList $item : (List< BookSeriesListQuery.GetBookListList>) items) {
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
        // Unlike the inline writers above, this list writer calls marshaller() on every element
        // without a null check, so each element must be non-null.
        writer.writeList(BookSeriesListQuery.Data.fields[5], data.booksByCondition, new PbRecordListWriter(this));
    }
}

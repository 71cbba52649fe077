package app.graphql;

import java.util.List;

class BookSeriesListDataWriter implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery.Data data;

    BookSeriesListDataWriter(BookSeriesListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // Six fields are written in fields order 0 to 5. Each index must stay aligned with
        // BookSeriesListQuery.Data.fields, or values land under the wrong response keys.
        writer.a(BookSeriesListQuery.Data.fields[0], data.difficultyList, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                // In this and the next three lists, null elements are written as null entries, so
                // positions are kept.
                for (final BookSeriesListQuery.GetDifficultyList $item : (List< BookSeriesListQuery.GetDifficultyList>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
        writer.a(BookSeriesListQuery.Data.fields[1], data.bannerList, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                for (final BookSeriesListQuery.GetBannerList $item : (List< BookSeriesListQuery.GetBannerList>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
        // A scalar is written as-is, including null.
        writer.a(BookSeriesListQuery.Data.fields[2], data.newBooksQuantity);
        writer.a(BookSeriesListQuery.Data.fields[3], data.homeLists, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                for (final BookSeriesListQuery.home_lists $item : (List< BookSeriesListQuery.home_lists>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
        writer.a(BookSeriesListQuery.Data.fields[4], data.bookListList, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                for (final BookSeriesListQuery.GetBookListList $item : (List< BookSeriesListQuery.GetBookListList>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
        // Unlike the lists above, PbRecordListWriter does not accept null elements.
        // booksByCondition must therefore contain none.
        writer.a(BookSeriesListQuery.Data.fields[5], data.booksByCondition, new PbRecordListWriter(this));
    }
}

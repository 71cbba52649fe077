package app.graphql;

import com.apollographql.apollo.api.internal.j;

/**
 * Each call builds a new GoodsResultMapper around this factory. No state is kept between items.
 */
class TranslationReaderFactory implements j.b_2<BookCloudListListQuery.BookCloudListItem> {
    final BookCloudListListQuery.Data.DataMapper dataMapper;

    TranslationReaderFactory(BookCloudListListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public BookCloudListListQuery.BookCloudListItem a(j.a_2 reader) {
        return reader.a(new GoodsResultMapper(this));
    }
}

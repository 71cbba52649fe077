package app.graphql;

import app.graphql.model.BookSeries;

/**
 * Delegates each read to data.bookSeriesMapper; this class adds no reading logic of its own.
 */
class ChapterMapper implements com.apollographql.apollo.api.internal.j.c_2<BookSeries> {
    final ChapterQuery.Chapter.Fragments.ChapterMapperBase data;

    ChapterMapper(ChapterQuery.Chapter.Fragments.ChapterMapperBase chapterMapperBase) {
        this.data = chapterMapperBase;
    }

    @Override
    public BookSeries a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.bookSeriesMapper.a(reader);
    }
}

/*
 * Adapts a fragments mapper into an object reader: read() hands the reader to the bookSeriesMapper
 * held by that mapper and returns the BookSeries it builds.
 */
package app.graphql;

import app.graphql.model.BookSeries;

class ChapterMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeries> {
    final GetSeriesListQuery.BookSeriesItem.Fragments.FragmentsMapper data;

    ChapterMapper(GetSeriesListQuery.BookSeriesItem.Fragments.FragmentsMapper chapterMapperBase) {
        this.data = chapterMapperBase;
    }

    @Override
    public BookSeries read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.data.bookSeriesMapper.map(reader);
    }
}

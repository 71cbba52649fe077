/*
 * Reads one BookSeries from a response by handing the reader to the bookSeriesModelMapper held on
 * the given BookSeriesModelMapper. The reference to that mapper is its only state.
 */
package app.graphql;

import app.graphql.model.BookSeries;

class BookSeriesListBookSeriesModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeries> {
    final BookSeriesListQuery.PbBookSeriesDtoList.Fragments.BookSeriesModelMapper mapper;

    BookSeriesListBookSeriesModelReader(BookSeriesListQuery.PbBookSeriesDtoList.Fragments.BookSeriesModelMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeries read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.bookSeriesModelMapper.map(reader);
    }
}

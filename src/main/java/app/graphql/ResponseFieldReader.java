/*
 * Reads one BookSeries by passing the reader to the bookSeriesModelFieldMapper of the given
 * BookSeriesFragmentsMapper. The reference to that mapper is its only state.
 */
package app.graphql;

import app.graphql.model.BookSeries;

class ResponseFieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookSeries> {
    final GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments.BookSeriesFragmentsMapper mapper;

    ResponseFieldReader(GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments.BookSeriesFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeries read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.bookSeriesModelFieldMapper.map(reader);
    }
}

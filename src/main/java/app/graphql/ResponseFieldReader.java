package app.graphql;

import app.graphql.model.BookSeries;

/**
 * Every read is handed to the mapper's bookSeriesFieldMapper, so that field must be set first.
 */
class ResponseFieldReader implements com.apollographql.apollo.api.internal.j.c_2<BookSeries> {
    final GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments.BookSeriesFragmentsMapper mapper;

    ResponseFieldReader(GetBookSeriesByIdQuery.GetBookSeriesById.BookSeriesFragments.BookSeriesFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeries a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.bookSeriesModelFieldMapper.a(reader);
    }
}

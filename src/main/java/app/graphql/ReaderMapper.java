/*
 * Reads one BooksModel object for a list reader by handing the ResponseReader to the
 * booksModelMapper held by the given fragments mapper.
 */
package app.graphql;

import app.graphql.model.BooksModel;

class ReaderMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel> {
    final BookSeriesListQuery.GetBooksByCondition.Fragments.BooksModelMapper mapper;

    ReaderMapper(BookSeriesListQuery.GetBooksByCondition.Fragments.BooksModelMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BooksModel read(com.apollographql.apollo.api.internal.ResponseReader r) {
        return mapper.booksModelMapper.map(r);
    }
}

package app.graphql;

import app.graphql.model.BooksModel2;

class ReaderMapper implements com.apollographql.apollo.api.internal.j.c_2<BooksModel2> {
    final BookSeriesListQuery.GetBooksByCondition.Fragments.BooksModelMapper mapper;

    ReaderMapper(BookSeriesListQuery.GetBooksByCondition.Fragments.BooksModelMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BooksModel2 a(com.apollographql.apollo.api.internal.j r) {
        // Reading is handed entirely to the fragment's booksModelMapper, so the reader is consumed
        // exactly as that mapper reads it.
        return mapper.booksModelMapper.map(r);
    }
}

package app.graphql;

import app.graphql.model.BooksModel2;

/**
 * Delegates each read to data.booksModelMapper; this class adds no reading logic of its own.
 */
class UnitMapper implements com.apollographql.apollo.api.internal.j.c_2<BooksModel2> {
    final UnitQuery.Unit.Fragments.UnitMapperBase data;

    UnitMapper(UnitQuery.Unit.Fragments.UnitMapperBase unitMapperBase) {
        this.data = unitMapperBase;
    }

    @Override
    public BooksModel2 a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.booksModelMapper.a(reader);
    }
}

package app.graphql;

import app.graphql.model.BooksModel2;

/**
 * Delegates each read to data.booksModelMapper; this class adds no reading logic of its own.
 */
class UnitMapper implements com.apollographql.apollo.api.internal.j.c_2<BooksModel2> {
    final BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper data;

    UnitMapper(BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper unitMapperBase) {
        this.data = unitMapperBase;
    }

    @Override
    public BooksModel2 a(com.apollographql.apollo.api.internal.j reader) {
        return this.data.booksModelFieldMapper.map(reader);
    }
}

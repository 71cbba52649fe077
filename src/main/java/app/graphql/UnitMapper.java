package app.graphql;

import app.graphql.model.BooksModel2;

/**
 * Delegates each read to data.booksModelMapper; this class adds no reading logic of its own.
 */
class UnitMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel2> {
    final BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper data;

    UnitMapper(BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper unitMapperBase) {
        this.data = unitMapperBase;
    }

    @Override
    public BooksModel2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.data.booksModelFieldMapper.map(reader);
    }
}

/*
 * Adapts a GetBooksByCondition fragments mapper into an object reader. read() returns the
 * BooksModel that its booksModelFieldMapper maps from the given reader.
 */
package app.graphql;

import app.graphql.model.BooksModel;

class UnitMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel> {
    final BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper data;

    UnitMapper(BooksByConditionQuery.GetBooksByCondition.Fragments.Mapper unitMapperBase) {
        this.data = unitMapperBase;
    }

    @Override
    public BooksModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.data.booksModelFieldMapper.map(reader);
    }
}

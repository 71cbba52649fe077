/*
 * Reads a BooksModel from a response object by delegating to the booksModelMapper of the given
 * BooksByBookListIdQuery fragments mapper, reusing that mapper for every read.
 */
package app.graphql;

import app.graphql.model.BooksModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class ValueMapper implements ResponseReader.ObjectReader<BooksModel> {
    final BooksByBookListIdQuery.BookItem.Fragments.FragmentsMapper delegate;

    ValueMapper(BooksByBookListIdQuery.BookItem.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public BooksModel read(ResponseReader reader) {
        return delegate.booksModelMapper.map(reader);
    }
}

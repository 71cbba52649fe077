/*
 * Adapts a GetBooksByCloudBookListIdQuery fragments mapper to the ObjectReader interface. read
 * passes the response reader to that mapper's booksModelMapper and returns the BooksModel it
 * builds.
 */
package app.graphql;

import app.graphql.model.BooksModel;

class BooksModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel> {
    final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer;

    BooksModelReader(final GetBooksByCloudBookListIdQuery.BookItem.Fragments.FragmentsMapper outer) {
        this.outer = outer;
    }

    @Override
    public BooksModel read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        return outer.booksModelMapper.map(reader);
    }
}

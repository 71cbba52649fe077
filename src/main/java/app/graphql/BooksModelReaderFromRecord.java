/*
 * Lets a response reader build a BooksModel for GetSearchTraceReadBooksQuery fragments. read
 * forwards the reader to the owning FragmentsMapper's booksModelFieldMapper and returns whatever
 * that mapper produces.
 */
package app.graphql;

import app.graphql.model.BooksModel;

class BooksModelReaderFromRecord implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BooksModel> {
    final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments.FragmentsMapper outer;

    BooksModelReaderFromRecord(final GetSearchTraceReadBooksQuery.TraceReadBook.Fragments.FragmentsMapper outer) {
        this.outer = outer;
    }

    @Override
    public BooksModel read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        return outer.booksModelFieldMapper.map(reader);
    }
}

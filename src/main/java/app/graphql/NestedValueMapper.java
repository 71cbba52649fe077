package app.graphql;

import app.graphql.model.BooksModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class NestedValueMapper implements ResponseReader.ObjectReader<BooksModel> {
    final GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments.TraceReadBookFragmentsMapper delegate;

    NestedValueMapper(GetTraceReadBooksQuery.TraceReadBook.TraceReadBookFragments.TraceReadBookFragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public BooksModel read(ResponseReader reader) {
        // Reads BooksModel through the owning mapper's booksModelMapper, so every read shares
        // that one mapper instance.
        return delegate.booksModelMapper.map(reader);
    }
}

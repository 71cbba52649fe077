package app.graphql;

import app.graphql.model.BooksModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class FieldMapper implements ResponseReader.ObjectReader<BooksModel> {
    final RecommendBooksQuery.RecommendBookItem.Fragments.FragmentsMapper delegate;

    FieldMapper(RecommendBooksQuery.RecommendBookItem.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public BooksModel read(ResponseReader reader) {
        // Reads BooksModel through the owning FragmentsMapper's booksModelMapper rather than
        // creating a new mapper.
        return delegate.booksModelMapper.map(reader);
    }
}

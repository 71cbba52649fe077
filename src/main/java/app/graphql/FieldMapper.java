package app.graphql;

import app.graphql.model.BooksModel2;

import com.apollographql.apollo.api.internal.ResponseReader;

class FieldMapper implements ResponseReader.ObjectReader<BooksModel2> {
    final RecommendBooksQuery.RecommendBookItem.Fragments.FragmentsMapper delegate;

    FieldMapper(RecommendBooksQuery.RecommendBookItem.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public BooksModel2 read(ResponseReader reader) {
        // Reads BooksModel2 through the owning FragmentsMapper's booksModelMapper rather than
        // creating a new mapper.
        return delegate.booksModelMapper.map(reader);
    }
}

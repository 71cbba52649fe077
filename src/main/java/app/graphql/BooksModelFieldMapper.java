package app.graphql;

import app.graphql.model.BooksModel2;
import com.apollographql.apollo.api.internal.ResponseReader;

class BooksModelFieldMapper implements ResponseReader.ObjectReader<BooksModel2> {
    final BookSeriesListQuery.BooksDtoList.Fragments.BooksModelMapper mapper;

    BooksModelFieldMapper(BookSeriesListQuery.BooksDtoList.Fragments.BooksModelMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Builds one BooksModel2 with the booksModelMapper held by the owning fragments mapper.
     */
    @Override
    public BooksModel2 read(ResponseReader reader) {
        return mapper.booksModelMapper.map(reader);
    }
}

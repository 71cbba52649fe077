package app.graphql;

import app.graphql.model.BooksModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BooksModelFieldMapper implements ResponseReader.ObjectReader<BooksModel> {
    final BookSeriesListQuery.BooksDtoList.Fragments.BooksModelMapper mapper;

    BooksModelFieldMapper(BookSeriesListQuery.BooksDtoList.Fragments.BooksModelMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Builds one BooksModel with the booksModelMapper held by the owning fragments mapper.
     */
    @Override
    public BooksModel read(ResponseReader reader) {
        return mapper.booksModelMapper.map(reader);
    }
}

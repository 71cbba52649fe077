/*
 * Object reader that parses a BookListModel by passing the nested reader to the
 * bookListModelFieldMapper held by a BookListDetailQuery fragments mapper.
 */
package app.graphql;

import app.graphql.model.BookListModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class ModelMapper implements ResponseReader.ObjectReader<BookListModel> {
    final BookListDetailQuery.Item.Fragments.FragmentsMapper mapper;

    ModelMapper(BookListDetailQuery.Item.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override public BookListModel read(ResponseReader reader) {
        return mapper.bookListModelFieldMapper.map(reader);
    }
}

/*
 * Reads one DifficultyModel for a GetTraceReadBooksQuery difficulty list item by delegating to the
 * difficultyModelMapper held by the fragments mapper given at construction, passing the current
 * reader on unchanged.
 */
package app.graphql;

import app.graphql.model.DifficultyModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BooksModelMapper implements ResponseReader.ObjectReader<DifficultyModel> {
    final GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper fragmentsMapper;

    BooksModelMapper(GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public DifficultyModel read(ResponseReader reader) {
        return fragmentsMapper.difficultyModelMapper.map(reader);
    }
}

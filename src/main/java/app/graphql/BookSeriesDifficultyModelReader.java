/*
 * Reads one BookSeriesDifficultyModel object. It holds no mapper of its own: the read is handed to
 * the field mapper kept by the DifficultyFragmentsMapper it was built with.
 */
package app.graphql;

import app.graphql.model.BookSeriesDifficultyModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class BookSeriesDifficultyModelReader implements ResponseReader.ObjectReader<BookSeriesDifficultyModel> {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments.DifficultyFragmentsMapper difficultyFragmentsMapper;

    BookSeriesDifficultyModelReader(GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments.DifficultyFragmentsMapper difficultyFragmentsMapper) {
        this.difficultyFragmentsMapper = difficultyFragmentsMapper;
    }

    @Override
    public BookSeriesDifficultyModel read(ResponseReader reader) {
        // Each call uses that shared mapper, so every nested read goes through one mapper
        // instance.
        return this.difficultyFragmentsMapper.bookSeriesDifficultyModelFieldMapper.map(reader);
    }
}

package app.graphql;

import app.graphql.model.BookSeriesDifficultyModel;
import com.apollographql.apollo.api.internal.j;

class BookSeriesDifficultyModelReader implements j.c_2<BookSeriesDifficultyModel> {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments.DifficultyFragmentsMapper difficultyFragmentsMapper;

    BookSeriesDifficultyModelReader(GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments.DifficultyFragmentsMapper difficultyFragmentsMapper) {
        this.difficultyFragmentsMapper = difficultyFragmentsMapper;
    }

    /**
     * Delegates to the difficulty fragments mapper's bookSeriesDifficultyModelMapper. Every
     * difficulty entry is parsed by that single shared mapper instance.
     */
    @Override
    public BookSeriesDifficultyModel a(j reader) {
        return this.difficultyFragmentsMapper.bookSeriesDifficultyModelFieldMapper.map(reader);
    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class NameFieldWriter implements i {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments fragments;

    NameFieldWriter(GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments difficultyFragments) {
        this.fragments = difficultyFragments;
    }

    /**
     * Writes only the difficulty model's fields. HolderFieldWriter writes __typename before
     * calling this.
     */
    @Override
    public void a(k writer) {
        writer.a(this.fragments.bookSeriesDifficultyModel.marshaller());
    }
}

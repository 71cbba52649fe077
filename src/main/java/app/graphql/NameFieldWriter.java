/*
 * Writes a GetBookSeriesLevelList's difficulty fragments by passing the
 * bookSeriesDifficultyModel's marshaller to writeFragment. HolderFieldWriter writes the typename
 * before this step.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class NameFieldWriter implements ResponseFieldMarshaller {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments fragments;

    NameFieldWriter(GetBookSeriesByIdQuery.GetBookSeriesLevelList.DifficultyFragments difficultyFragments) {
        this.fragments = difficultyFragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.bookSeriesDifficultyModel.marshaller());
    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class HolderFieldWriter implements i {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList holder;

    HolderFieldWriter(GetBookSeriesByIdQuery.GetBookSeriesLevelList difficultyList) {
        this.holder = difficultyList;
    }

    /**
     * __typename is written first under FIELDS[0], then the difficulty fragments write into the
     * same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(GetBookSeriesByIdQuery.GetBookSeriesLevelList.FIELDS[0], this.holder.typename);
        this.holder.fragments.getMarshaller().a(writer);
    }
}

/*
 * Writes a GetBookSeriesLevelList back to the response writer. The __typename string goes first
 * under FIELDS[0], then the fragments' getMarshaller() output goes into the same writer, so the
 * typename always comes before the fragment fields.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class HolderFieldWriter implements ResponseFieldMarshaller {
    final GetBookSeriesByIdQuery.GetBookSeriesLevelList holder;

    HolderFieldWriter(GetBookSeriesByIdQuery.GetBookSeriesLevelList difficultyList) {
        this.holder = difficultyList;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetBookSeriesByIdQuery.GetBookSeriesLevelList.FIELDS[0], this.holder.typename);
        this.holder.fragments.getMarshaller().marshal(writer);
    }
}

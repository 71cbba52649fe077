/*
 * Writes a live lesson Result's fragment data by passing the pbPassAnswerExtendModel's marshaller
 * to writeFragment. No typename is written at this level.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class FragmentFieldWriter implements ResponseFieldMarshaller {
    final GetLiveLessonQuery.Result.Fragments fragments;

    FragmentFieldWriter(GetLiveLessonQuery.Result.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(this.fragments.pbPassAnswerExtendModel.marshaller());
    }
}

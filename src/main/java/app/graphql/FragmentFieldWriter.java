package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class FragmentFieldWriter implements i {
    final GetLiveLessonQuery.Result.Fragments fragments;

    FragmentFieldWriter(GetLiveLessonQuery.Result.Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Writes only the fragment model's fields. No __typename is written at this level.
     */
    @Override
    public void a(k writer) {
        writer.a(this.fragments.pbPassAnswerExtendModel.marshaller());
    }
}

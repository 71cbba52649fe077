package app.graphql;

import app.graphql.DifficultyListQuery.DifficultyListItem.DifficultyListItemFragments;
import com.apollographql.apollo.api.internal.i;

class ValueWriter implements i {
    final DifficultyListItemFragments fragments;

    ValueWriter(DifficultyListItemFragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the difficulty fragment's marshaller to the writer, so its fields go through this
     * writer.
     */
    @Override public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(fragments.difficultyModel.marshaller());
    }
}

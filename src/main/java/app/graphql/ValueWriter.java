/*
 * Writes a difficulty-list item's fragment data by handing the difficulty model's marshaller to
 * the writer as a fragment.
 */
package app.graphql;

import app.graphql.DifficultyListQuery.DifficultyListItem.DifficultyListItemFragments;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

class ValueWriter implements ResponseFieldMarshaller {
    final DifficultyListItemFragments fragments;

    ValueWriter(DifficultyListItemFragments fragments) {
        this.fragments = fragments;
    }

    @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // The model's fields are merged into the object currently being written.
        writer.writeFragment(fragments.difficultyModel.marshaller());
    }
}

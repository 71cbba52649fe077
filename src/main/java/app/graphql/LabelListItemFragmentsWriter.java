/*
 * Writes a label-list item's fragment data by handing the label list model's marshaller to the
 * writer as a fragment.
 */
package app.graphql;

import app.graphql.GetLabelListQuery.LabelListItem.LabelListItemFragments;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class LabelListItemFragmentsWriter implements ResponseFieldMarshaller {
    final LabelListItemFragments fragments;

    LabelListItemFragmentsWriter(LabelListItemFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // writeFragment makes the model's fields part of the object currently being written.
        writer.writeFragment(fragments.labelListModel.marshaller());
    }
}

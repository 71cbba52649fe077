package app.graphql;

import app.graphql.GetLabelListQuery.LabelListItem.LabelListItemFragments;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ValueFieldWriter2 implements ResponseFieldMarshaller {
    final LabelListItemFragments fragments;

    ValueFieldWriter2(LabelListItemFragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the label list fragment's marshaller to the writer, so its fields go through this
     * writer.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(fragments.labelListModel.marshaller());
    }
}

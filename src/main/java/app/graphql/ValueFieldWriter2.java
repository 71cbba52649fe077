package app.graphql;

import app.graphql.GetLabelListQuery.LabelListItem.LabelListItemFragments;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ValueFieldWriter2 implements i {
    final LabelListItemFragments fragments;

    ValueFieldWriter2(LabelListItemFragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Passes the label list fragment's marshaller to the writer, so its fields go through this
     * writer.
     */
    @Override
    public void a(k writer) {
        writer.a(fragments.labelListModel.marshaller());
    }
}

package app.graphql;

import app.graphql.GetLabelListQuery.LabelListItem;
import com.apollographql.apollo.api.internal.k;

class ItemFieldWriter implements com.apollographql.apollo.api.internal.i {
    final LabelListItem item;

    ItemFieldWriter(LabelListItem item) {
        this.item = item;
    }

    @Override
    public void a(k writer) {
        writer.a(LabelListItem.FIELDS[0], item.typename);
        item.fragments.marshaller().marshal(writer);
    }
}

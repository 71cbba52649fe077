package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ListHolderFieldWriter implements i {
    final GetLabelListQuery.GetLabelListData data;

    ListHolderFieldWriter(GetLabelListQuery.GetLabelListData getLabelListData) {
        this.data = getLabelListData;
    }

    /**
     * Writes labelList under FIELDS[0]. LabelListItemsWriter writes each element in order.
     */
    @Override
    public void a(k writer) {
        writer.a(GetLabelListQuery.GetLabelListData.FIELDS[0], this.data.labelList, new LabelListItemsWriter(this));
    }
}

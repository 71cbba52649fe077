/*
 * Writes a GetLabelListData object. The labelList goes under FIELDS[0] as a list, and a
 * LabelListItemsWriter built with this writer as its owner handles the items.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ListHolderFieldWriter implements ResponseFieldMarshaller {
    final GetLabelListQuery.GetLabelListData data;

    ListHolderFieldWriter(GetLabelListQuery.GetLabelListData getLabelListData) {
        this.data = getLabelListData;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeList(GetLabelListQuery.GetLabelListData.FIELDS[0], this.data.labelList, new LabelListItemsWriter(this));
    }
}

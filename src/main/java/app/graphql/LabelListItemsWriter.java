package app.graphql;

import com.apollographql.apollo.api.internal.k;

import java.util.Iterator;
import java.util.List;

class LabelListItemsWriter implements k.b_2 {
    final ListHolderFieldWriter owner;

    LabelListItemsWriter(ListHolderFieldWriter listHolderFieldWriter) {
        this.owner = listHolderFieldWriter;
    }

    /**
     * Writes the items in list order. A null element throws NullPointerException at marshaller().
     */
    @Override
    public void a(List list, k.a_2 itemWriter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            itemWriter.a(((GetLabelListQuery.LabelListItem) it.next()).marshaller());
        }
    }
}

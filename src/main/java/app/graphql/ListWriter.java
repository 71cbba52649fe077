package app.graphql;

import java.util.Iterator;
import java.util.List;

class ListWriter implements com.apollographql.apollo.api.internal.k.b_2 {
    final ItemMarshaller2 marshaller;

    ListWriter(ItemMarshaller2 marshaller) {
        this.marshaller = marshaller;
    }

    @Override
    public void a(List list, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Elements are written in list order. Each must be a GetBookSeriesLevelList: other
            // types throw ClassCastException, and null throws NullPointerException.
            listItemWriter.a(((GetBookSeriesByIdQuery.GetBookSeriesLevelList) it.next()).marshaller());
        }
    }
}

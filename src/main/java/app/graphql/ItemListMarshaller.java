package app.graphql;

import java.util.Iterator;
import java.util.List;

class ItemListMarshaller implements com.apollographql.apollo.api.internal.k.b_2 {
    final ClassGroupFieldMarshaller owner;

    ItemListMarshaller(ClassGroupFieldMarshaller marshaller) {
        this.owner = marshaller;
    }

    @Override
    public void a(List items, com.apollographql.apollo.api.internal.k.a_2 itemWriter) {
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            // Every element must be a CartoonRecordList; another type throws ClassCastException,
            // and a null element fails on marshaller().
            CartoonRecordListQuery.CartoonRecordList item = (CartoonRecordListQuery.CartoonRecordList)iterator.next();
            itemWriter.a(item.marshaller());
        }

    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.k.b_2;

import java.util.List;

class ListFieldWriter3 implements b_2 {
    final ListFieldMarshaller listFieldMarshaller;
    ListFieldWriter3(ListFieldMarshaller listFieldMarshaller) {
        this.listFieldMarshaller = listFieldMarshaller;
    }
    /**
     * Casts without checking, so an element of another type throws ClassCastException. Elements
     * are written in list order, and an empty list writes nothing.
     */
    @Override public void a(List items, k.a_2 itemWriter) {
        for (GetTopActivityListQuery.TopActivity topActivity : (List<GetTopActivityListQuery.TopActivity>) items) {
            itemWriter.a(topActivity.toMarshaller());
        }
    }
}

package app.graphql;

import app.graphql.GetUsersByTeamTypeQuery.GetUsersByTeamType;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.k.b_2;

import java.util.List;

class ListWriterFactory implements b_2 {
    final ListMarshaller4 listMarshaller;

    ListWriterFactory(ListMarshaller4 listMarshaller) {
        this.listMarshaller = listMarshaller;
    }

    /**
     * Casts without checking, so elements of another type throw ClassCastException. Users are
     * written in list order, and an empty list writes nothing.
     */
    @Override public void a(List items, k.a_2 itemWriter) {
        for (GetUsersByTeamType item : (List<GetUsersByTeamType>) items) {
            itemWriter.a(item.marshaller());
        }
    }
}

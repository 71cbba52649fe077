package app.graphql;

import java.util.List;

class ListWriter3 implements com.apollographql.apollo.api.internal.k.b_2 {
    final ListNodeMarshaller owner;

    ListWriter3(ListNodeMarshaller owner) {
        this.owner = owner;
    }

    @Override public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
        // Unchecked cast: every element must be a DifficultyListItem or iteration throws
        // ClassCastException.
        for (GetTraceReadBooksQuery.DifficultyListItem item : (List<GetTraceReadBooksQuery.DifficultyListItem>) items) {
            listItemWriter.a(item.marshaller());
        }
    }
}

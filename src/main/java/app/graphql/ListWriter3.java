package app.graphql;

import java.util.List;

class ListWriter3 implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final ListNodeMarshaller owner;

    ListWriter3(ListNodeMarshaller owner) {
        this.owner = owner;
    }

    @Override public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        // Unchecked cast: every element must be a DifficultyListItem or iteration throws
        // ClassCastException.
        for (GetTraceReadBooksQuery.DifficultyListItem item : (List<GetTraceReadBooksQuery.DifficultyListItem>) items) {
            listItemWriter.writeObject(item.marshaller());
        }
    }
}

/*
 * Writes the booksByCondition list of a book series result by running each element's own
 * marshaller on the list item writer.
 */
package app.graphql;

import java.util.List;

class PbRecordListWriter implements com.apollographql.apollo.api.internal.ResponseWriter.ListWriter {
    final BookSeriesListDataWriter owner;

    PbRecordListWriter(BookSeriesListDataWriter owner) {
        this.owner = owner;
    }

    @Override
    public void write(List list, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
        for (final BookSeriesListQuery.GetBooksByCondition item : (List<BookSeriesListQuery.GetBooksByCondition>) list) {
            // Every element must be non-null, since no null check precedes the call.
            listItemWriter.writeObject(item.marshaller());
        }
    }
}

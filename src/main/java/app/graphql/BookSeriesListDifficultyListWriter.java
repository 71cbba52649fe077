/*
 * Writes a list of BookSeriesListQuery.GetDifficultyList items into a response, handing each
 * item's marshaller to the list item writer in list order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class BookSeriesListDifficultyListWriter implements ResponseWriter.ListWriter {

    final BbDataWriter owner;

    BookSeriesListDifficultyListWriter(BbDataWriter owner) {
        this.owner = owner;
    }

    @Override
    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
        for (final Object $item : (List<BookSeriesListQuery.GetDifficultyList>) list) {
            // An element that is not a GetDifficultyList fails here with ClassCastException.
            listItemWriter.writeObject(((BookSeriesListQuery.GetDifficultyList) $item).marshaller());
        }
    }
}

/*
 * Writes the bookSeries fragment from a GetSeriesListQuery item's fragments into the response
 * writer, inline with the enclosing object's other fields.
 */
package app.graphql;

class BooksModelFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetSeriesListQuery.BookSeriesItem.Fragments fragments;

    BooksModelFragmentMarshaller(GetSeriesListQuery.BookSeriesItem.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.bookSeries.marshaller());
    }
}

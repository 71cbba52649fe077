/*
 * Serializes the fragments part of a GetBooksBySeriesIdQuery book by delegating all writing to the
 * booksModel fragment's marshaller, passed as a fragment write.
 */
package app.graphql;

class GetBooksBySeriesIdFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBooksBySeriesIdQuery.Book.Fragments fragments;

    GetBooksBySeriesIdFragmentsMarshaller(GetBooksBySeriesIdQuery.Book.Fragments fragments) {
        this.fragments = fragments;
    }

    /**
     * Writes only the booksModel fragment. No __typename is written here.
     */
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        // booksModel must be non-null here, since marshaller() is called on it directly.
        writer.writeFragment(fragments.booksModel.marshaller());

    }

}

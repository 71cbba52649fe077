/*
 * Serializes a GetBooksBySeriesIdQuery.Book back into a response. The __typename goes first, then
 * the fragments write their own fields through the same writer.
 */
package app.graphql;

class CloudBooksDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBooksBySeriesIdQuery.Book book;

    CloudBooksDataMarshaller(GetBooksBySeriesIdQuery.Book book) {
        this.book = book;

    }

    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeString(GetBooksBySeriesIdQuery.Book.FIELDS[0], book.typename);

        book.fragments.marshaller().marshal(writer);

    }

}

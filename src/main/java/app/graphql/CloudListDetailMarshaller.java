/*
 * Writes a BookItem from GetCloudBooksByConditionQuery back through a ResponseWriter. It writes
 * the __typename string first, then delegates to the fragments' own marshaller with the same
 * writer.
 */
package app.graphql;

class CloudListDetailMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetCloudBooksByConditionQuery.BookItem bookItem;

    CloudListDetailMarshaller(GetCloudBooksByConditionQuery.BookItem bookItem) {
        this.bookItem = bookItem;

    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(GetCloudBooksByConditionQuery.BookItem.RESPONSE_FIELDS[0], bookItem.typename);
        bookItem.fragments.marshaller().marshal(writer);
    }
}

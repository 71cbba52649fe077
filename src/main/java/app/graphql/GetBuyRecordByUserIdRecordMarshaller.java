/*
 * Writes one purchase record of the by-user-id purchase query back into a response writer: first
 * its __typename string, then its fragment fields.
 */
package app.graphql;

class GetBuyRecordByUserIdRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBuyRecordByUserIdQuery.Record bookList;


    GetBuyRecordByUserIdRecordMarshaller(GetBuyRecordByUserIdQuery.Record bookList) {
        this.bookList = bookList;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(GetBuyRecordByUserIdQuery.Record.FIELDS[0], bookList.typename);
        // The fragments marshaller writes into the same writer, so the fragment fields share the
        // object that holds __typename.
        bookList.fragments.marshaller().marshal(writer);
    }
}

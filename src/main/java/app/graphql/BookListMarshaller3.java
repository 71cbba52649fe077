package app.graphql;

/**
 * Writes a Record: __typename first, then its fragment fields.
 */
class BookListMarshaller3 implements com.apollographql.apollo.api.internal.i {
    final GetBuyRecordByUserIdQuery.Record bookList;


    BookListMarshaller3(GetBuyRecordByUserIdQuery.Record bookList) {
        this.bookList = bookList;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // FIELDS[0] is the __typename field. This order mirrors how the record is read back.
        writer.a(GetBuyRecordByUserIdQuery.Record.FIELDS[0], bookList.typename);
        bookList.fragments.marshaller().marshal(writer);
    }
}

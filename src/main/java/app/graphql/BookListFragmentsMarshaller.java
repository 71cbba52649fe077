package app.graphql;

/**
 * Writes only the buyRecordModel fragment of a Record, through that fragment's own marshaller.
 */
class BookListFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetBuyRecordByUserIdQuery.Record.Fragments bookListFragments;


    BookListFragmentsMarshaller(GetBuyRecordByUserIdQuery.Record.Fragments bookListFragments) {
        this.bookListFragments = bookListFragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(bookListFragments.buyRecordModel.marshaller());
    }
}

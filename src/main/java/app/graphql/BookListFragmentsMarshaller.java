/*
 * Writes the fragment part of a purchase record by passing the buyRecordModel's marshaller to
 * writeFragment, so the fragment's fields go into the record object being written.
 */
package app.graphql;

class BookListFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBuyRecordByUserIdQuery.Record.Fragments bookListFragments;


    BookListFragmentsMarshaller(GetBuyRecordByUserIdQuery.Record.Fragments bookListFragments) {
        this.bookListFragments = bookListFragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(bookListFragments.buyRecordModel.marshaller());
    }
}

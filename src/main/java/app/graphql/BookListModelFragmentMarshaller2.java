package app.graphql;

class BookListModelFragmentMarshaller2 implements com.apollographql.apollo.api.internal.i {
    final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments;

    BookListModelFragmentMarshaller2(OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes only the orderAddress model's fields. No __typename is written here.
        writer.a(fragments.orderAddress.marshaller());
    }
}

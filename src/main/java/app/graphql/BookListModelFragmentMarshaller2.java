package app.graphql;

class BookListModelFragmentMarshaller2 implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments;

    BookListModelFragmentMarshaller2(OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Writes only the orderAddress model's fields. No __typename is written here.
        writer.writeFragment(fragments.orderAddress.marshaller());
    }
}

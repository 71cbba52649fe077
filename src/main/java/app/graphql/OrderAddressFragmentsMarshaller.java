/*
 * Writes the fragment part of a GetOrderAddressByUserId result by passing the orderAddress model's
 * marshaller to writeFragment. The model's fields then go into the writer the caller supplied.
 */
package app.graphql;

class OrderAddressFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments;

    OrderAddressFragmentsMarshaller(OrderAddressByUserIdQuery.GetOrderAddressByUserId.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Writes only the orderAddress model's fields. No __typename is written here.
        writer.writeFragment(fragments.orderAddress.marshaller());
    }
}

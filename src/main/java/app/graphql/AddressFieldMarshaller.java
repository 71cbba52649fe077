/*
 * Serializes the order-address query data, whose single top-level field is written as a nested
 * object by the address's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;

class AddressFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final OrderAddressByUserIdQuery.Data owner;

    AddressFieldMarshaller(OrderAddressByUserIdQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        ResponseField field = OrderAddressByUserIdQuery.Data.fields[0];
        OrderAddressByUserIdQuery.GetOrderAddressByUserId address = this.owner.orderAddressByUserId;
        // A null address is written as a null object, so the writer gets null in place of a
        // marshaller to call.
        writer.writeObject(field, address != null?address.marshaller():null);
    }
}

/*
 * Serializes the order-address result for a user id. __typename is written first, under entry 0 of
 * the result type's field table. The fragment fields follow through the fragments marshaller on
 * the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetOrderAddressByUserIdMarshaller implements ResponseFieldMarshaller {

    final OrderAddressByUserIdQuery.GetOrderAddressByUserId getOrderAddressByUserId;

    GetOrderAddressByUserIdMarshaller(OrderAddressByUserIdQuery.GetOrderAddressByUserId getOrderAddressByUserId) {
        this.getOrderAddressByUserId = getOrderAddressByUserId;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(OrderAddressByUserIdQuery.GetOrderAddressByUserId.fields[0], this.getOrderAddressByUserId.typename);
        // This line reads fragments without a check, so the result object must carry non-null
        // fragments.
        this.getOrderAddressByUserId.fragments.marshaller().marshal(writer);
    }
}

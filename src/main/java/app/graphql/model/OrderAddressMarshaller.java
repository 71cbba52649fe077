/*
 * Writes an OrderAddress to an Apollo ResponseWriter as two ints and four strings, each under the
 * OrderAddress.FIELDS entry at the same index.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class OrderAddressMarshaller implements ResponseFieldMarshaller {
    final OrderAddress model;

    OrderAddressMarshaller(OrderAddress orderAddress) {
        this.model = orderAddress;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Indices and types mirror OrderAddressMapper's reads, so a value written here reads back
        // into the same field.
        writer.writeString(OrderAddress.FIELDS[0], this.model.__typename);
        writer.writeInt(OrderAddress.FIELDS[1], this.model.id);
        writer.writeInt(OrderAddress.FIELDS[2], this.model.userId);
        writer.writeString(OrderAddress.FIELDS[3], this.model.address);
        writer.writeString(OrderAddress.FIELDS[4], this.model.mobileNo);
        writer.writeString(OrderAddress.FIELDS[5], this.model.userName);
    }
}

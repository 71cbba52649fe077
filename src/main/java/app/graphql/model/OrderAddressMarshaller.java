package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class OrderAddressMarshaller implements i {
    final OrderAddress model;

    OrderAddressMarshaller(OrderAddress orderAddress) {
        this.model = orderAddress;
    }

    @Override
    public void a(k writer) {
        writer.a(OrderAddress.FIELDS[0], this.model.__typename);
        writer.a(OrderAddress.FIELDS[1], this.model.id);
        writer.a(OrderAddress.FIELDS[2], this.model.userId);
        writer.a(OrderAddress.FIELDS[3], this.model.address);
        writer.a(OrderAddress.FIELDS[4], this.model.mobileNo);
        writer.a(OrderAddress.FIELDS[5], this.model.userName);
    }
}

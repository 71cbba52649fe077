package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ItemMarshaller6 implements i {

    final OrderAddressByUserIdQuery.GetOrderAddressByUserId getOrderAddressByUserId;

    ItemMarshaller6(OrderAddressByUserIdQuery.GetOrderAddressByUserId getOrderAddressByUserId) {
        this.getOrderAddressByUserId = getOrderAddressByUserId;
    }

    /**
     * Writes the first declared field from typename, then lets the fragment's marshaller write
     * into the same writer.
     */
    @Override
    public void a(k writer) {
        writer.a(OrderAddressByUserIdQuery.GetOrderAddressByUserId.fields[0], this.getOrderAddressByUserId.typename);
        this.getOrderAddressByUserId.fragments.marshaller().a(writer);
    }
}

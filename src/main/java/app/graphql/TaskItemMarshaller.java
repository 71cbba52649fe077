package app.graphql;

/**
 * Writes only the first field definition, and the value comes straight from data.saveOrderAddress
 * as stored.
 */
class TaskItemMarshaller implements com.apollographql.apollo.api.internal.i {
    final SaveOrderAddressMutation.SaveOrderAddressData data;

    TaskItemMarshaller(SaveOrderAddressMutation.SaveOrderAddressData data) {
        this.data = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(SaveOrderAddressMutation.SaveOrderAddressData.FIELD_DEFS[0], data.saveOrderAddress);
    }
}

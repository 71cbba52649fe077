/*
 * Writes the saveOrderAddress value of a SaveOrderAddressData as an Int under FIELD_DEFS[0], the
 * first field descriptor of that data class.
 */
package app.graphql;

class TaskItemMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final SaveOrderAddressMutation.SaveOrderAddressData data;

    TaskItemMarshaller(SaveOrderAddressMutation.SaveOrderAddressData data) {
        this.data = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(SaveOrderAddressMutation.SaveOrderAddressData.FIELD_DEFS[0], data.saveOrderAddress);
    }
}

/*
 * Writes the exchangeLove result object under the first field descriptor, using the object's own
 * marshaller, or writes null when the result is absent.
 */
package app.graphql;

class ExchangeLoveDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final ExchangeLoveMutation.Data data;

    ExchangeLoveDataWriter(ExchangeLoveMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeObject(ExchangeLoveMutation.Data.FIELDS[0], data.exchangeLove != null ? data.exchangeLove.marshaller() : null);
    }
}

/*
 * Writes the config value result object under the first field descriptor through its own
 * marshaller, or writes null when that object is absent.
 */
package app.graphql;

class ValueByConfigNameDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetValueByConfigNameQuery.Data data;

    ValueByConfigNameDataWriter(GetValueByConfigNameQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeObject(GetValueByConfigNameQuery.Data.FIELDS[0], data.valueByConfigName != null ? data.valueByConfigName.marshaller() : null);
    }
}

/*
 * Writes a SaveClientLogMutation result back out: marshal emits saveAndroidClientLog as an integer
 * under the first response field descriptor of Data.
 */
package app.graphql;

class DataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final SaveClientLogMutation.Data data;

    DataWriter(SaveClientLogMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(SaveClientLogMutation.Data.FIELDS[0], this.data.saveAndroidClientLog);
    }
}

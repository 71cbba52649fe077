/*
 * Writes an EditCartoonRecordMutation.Record through a ResponseWriter. It puts the __typename
 * string first, then lets the record's fragments marshaller continue on the same writer.
 */
package app.graphql;

class EditCartoonRecordMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final EditCartoonRecordMutation.Record record;
    EditCartoonRecordMarshaller(EditCartoonRecordMutation.Record record) {
        this.record = record;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(EditCartoonRecordMutation.Record.RESPONSE_FIELDS[0], record.typename);
        record.fragments.marshaller().marshal(writer);
    }
}

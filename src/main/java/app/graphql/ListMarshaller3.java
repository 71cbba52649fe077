package app.graphql;

/**
 * Writes the record's __typename, then its fragment fields through the same writer.
 */
class ListMarshaller3 implements com.apollographql.apollo.api.internal.i {
    final EditCartoonRecordMutation.Record record;
    ListMarshaller3(EditCartoonRecordMutation.Record record) {
        this.record = record;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(EditCartoonRecordMutation.Record.RESPONSE_FIELDS[0], record.typename);
        record.fragments.marshaller().a(writer);
    }
}

/*
 * Writes an update-task-record mutation result as one int field: RESPONSE_FIELDS[0], with the
 * value taken from the Data object's updateTaskRecord.
 */
package app.graphql;

class TypenameFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final UpdateTaskRecordMutation.Data fragment;

    TypenameFragmentMarshaller(UpdateTaskRecordMutation.Data fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(UpdateTaskRecordMutation.Data.RESPONSE_FIELDS[0], fragment.updateTaskRecord);
    }
}

package app.graphql;

/**
 * Writes the mutation result as a single value under the first response field.
 */
class TypenameFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
    final UpdateTaskRecordMutation.Data fragment;

    TypenameFragmentMarshaller(UpdateTaskRecordMutation.Data fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(UpdateTaskRecordMutation.Data.RESPONSE_FIELDS[0], fragment.updateTaskRecord);
    }
}

/*
 * Writes the deletePbUserPracticeRecord result back out as one nullable integer field, using the
 * field definition declared in the mutation's Data.FIELDS.
 */
package app.graphql;

class DeletePbUserPracticeRecordDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final DeletePbUserPracticeRecordMutation.Data data;

    DeletePbUserPracticeRecordDataMarshaller(DeletePbUserPracticeRecordMutation.Data data) {
        this.data = data;

    }

    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeInt(DeletePbUserPracticeRecordMutation.Data.FIELDS[0], data.getDeletePbUserPracticeRecord());

    }

}

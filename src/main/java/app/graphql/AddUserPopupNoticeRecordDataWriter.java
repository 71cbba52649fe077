/*
 * Writes a mutation result's single integer field back out through an Apollo ResponseWriter,
 * pairing the value with the first field descriptor of the result type.
 */
package app.graphql;

class AddUserPopupNoticeRecordDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final AddUserPopupNoticeRecordMutation.Data data;

    AddUserPopupNoticeRecordDataWriter(AddUserPopupNoticeRecordMutation.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(AddUserPopupNoticeRecordMutation.Data.FIELDS[0], data.addUserPopupNoticeRecord);
    }
}

package app.graphql;

class AddUserPopupNoticeRecordDataWriter implements com.apollographql.apollo.api.internal.i {
    final AddUserPopupNoticeRecordMutation.Data data;

    AddUserPopupNoticeRecordDataWriter(AddUserPopupNoticeRecordMutation.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // A scalar is written as-is. A null value is written as null.
        writer.a(AddUserPopupNoticeRecordMutation.Data.FIELDS[0], data.addUserPopupNoticeRecord);
    }
}

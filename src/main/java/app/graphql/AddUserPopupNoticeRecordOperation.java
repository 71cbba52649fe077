package app.graphql;

final class AddUserPopupNoticeRecordOperation implements com.apollographql.apollo.api.l {
    @Override
    public String name() {
        // Stateless. Every instance yields the same fixed operation name.
        return "addUserPopupNoticeRecord";
    }
}

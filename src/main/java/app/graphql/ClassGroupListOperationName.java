package app.graphql;

final class ClassGroupListOperationName implements com.apollographql.apollo.api.l {
    @Override
    public String name() {
        return "getClassGroupList";
    }
}

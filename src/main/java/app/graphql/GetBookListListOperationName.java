package app.graphql;

final class GetBookListListOperationName implements com.apollographql.apollo.api.l {
    @Override
    public String name() {
        // Fixed operation name for the getBookListList query; it has no other state.
        return "getBookListList";
    }
}

package app.graphql;

final class BookCloudListOperationName implements com.apollographql.apollo.api.l {
    BookCloudListOperationName() {
    }

    @Override
    public String name() {
        // Must equal the operation name declared in the matching query text.
        return "getBookCloudListList";
    }
}

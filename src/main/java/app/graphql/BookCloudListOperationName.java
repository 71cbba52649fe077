/*
 * Supplies the constant operation name "getBookCloudListList" through the OperationName interface.
 */
package app.graphql;

final class BookCloudListOperationName implements com.apollographql.apollo.api.OperationName {
    BookCloudListOperationName() {
    }

    @Override
    public String name() {
        return "getBookCloudListList";
    }
}

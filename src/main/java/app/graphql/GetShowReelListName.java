package app.graphql;

/**
 * Supplies the fixed operation name getShowReelList on every call.
 */
final class GetShowReelListName implements com.apollographql.apollo.api.OperationName {
    GetShowReelListName() {
    }

    @Override
    public String name() {
        return "getShowReelList";
    }
}

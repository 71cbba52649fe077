package app.graphql;

/**
 * Writes only the pbClassGroupActiveRecordDto fragment of a TopActivity, through that fragment's
 * own marshaller.
 */
class TaskFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetTopActivityListQuery.TopActivity.Fragments fragments;

    TaskFragmentsMarshaller(GetTopActivityListQuery.TopActivity.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(fragments.pbClassGroupActiveRecordDto.marshaller());
    }
}

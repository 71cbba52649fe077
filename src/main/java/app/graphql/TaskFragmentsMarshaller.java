/*
 * Writes the fragment part of a top-activity entry by passing the pbClassGroupActiveRecordDto
 * marshaller to writeFragment, so its fields go into the entry's object.
 */
package app.graphql;

class TaskFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetTopActivityListQuery.TopActivity.Fragments fragments;

    TaskFragmentsMarshaller(GetTopActivityListQuery.TopActivity.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.pbClassGroupActiveRecordDto.marshaller());
    }
}

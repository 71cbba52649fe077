/*
 * Writes a cartoon record's fragment data by passing the pbCartoonRecordModel fragment's
 * marshaller to the writer as a fragment, with no field descriptor of its own.
 */
package app.graphql;

class PbCartoonRecordFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments fragments;

    PbCartoonRecordFragmentsWriter(GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.pbCartoonRecordModel.marshaller());
    }
}

package app.graphql;

class PbCartoonRecordFragmentsWriter implements com.apollographql.apollo.api.internal.i {
    final GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments fragments;

    PbCartoonRecordFragmentsWriter(GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes the fragment's fields straight into this writer with no nesting.
        // fragments.pbCartoonRecord must be non-null.
        writer.a(fragments.pbCartoonRecordModel.marshaller());
    }
}

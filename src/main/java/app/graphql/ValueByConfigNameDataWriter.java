package app.graphql;

class ValueByConfigNameDataWriter implements com.apollographql.apollo.api.internal.i {
    final GetValueByConfigNameQuery.Data data;

    ValueByConfigNameDataWriter(GetValueByConfigNameQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // A null valueByConfigName is written as an explicit null instead of being skipped.
        writer.a(GetValueByConfigNameQuery.Data.FIELDS[0], data.valueByConfigName != null ? data.valueByConfigName.marshaller() : null);
    }
}

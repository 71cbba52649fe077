package app.graphql;

class DataWriter implements com.apollographql.apollo.api.internal.i {
    final SaveClientLogMutation.Data data;

    DataWriter(SaveClientLogMutation.Data data) {
        this.data = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Index 0 must stay the saveClientLog field of SaveClientLogMutation.Data.
        writer.a(SaveClientLogMutation.Data.FIELDS[0], this.data.saveAndroidClientLog);
    }
}

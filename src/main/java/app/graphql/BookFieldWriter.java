package app.graphql;

class BookFieldWriter implements com.apollographql.apollo.api.internal.i {

    final CopyToBookCloudMutation.Data data;

    BookFieldWriter(CopyToBookCloudMutation.Data data) {
        this.data = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {

        // The data has a single field, FIELDS[0], written from copyToBookCloud.
        writer.a(CopyToBookCloudMutation.Data.FIELDS[0], data.copyToBookCloud);
    }
}

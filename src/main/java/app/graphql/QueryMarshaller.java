package app.graphql;

/**
 * Writes donateRecords under the first field and passes itself to ItemListWriter for the list
 * items.
 */
class QueryMarshaller implements com.apollographql.apollo.api.internal.i {
    final GetDonateRecordByUserIdQuery.Data data;

    QueryMarshaller(GetDonateRecordByUserIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(GetDonateRecordByUserIdQuery.Data.FIELDS[0], data.donateRecords, new ItemListWriter(this));
    }
}

/*
 * Writes the donateRecords list of a GetDonateRecordByUserIdQuery Data under its first field
 * descriptor, using an ItemListWriter built over this marshaller for the elements.
 */
package app.graphql;

class QueryMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetDonateRecordByUserIdQuery.Data data;

    QueryMarshaller(GetDonateRecordByUserIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GetDonateRecordByUserIdQuery.Data.FIELDS[0], data.donateRecords, new ItemListWriter(this));
    }
}

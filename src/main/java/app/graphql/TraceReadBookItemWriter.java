/*
 * Writes one DonateRecord into a response: its __typename goes out through the record's first
 * declared field, and then the record's fragments marshaller writes the rest with the same writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TraceReadBookItemWriter implements ResponseFieldMarshaller {
    final GetDonateRecordByUserIdQuery.DonateRecord data;

    TraceReadBookItemWriter(GetDonateRecordByUserIdQuery.DonateRecord data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetDonateRecordByUserIdQuery.DonateRecord.FIELDS[0], data.typename);
        data.fragments.marshaller().marshal(writer);
    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the records list of GetBuyRecordByUserIdQuery.Data under its first response field.
 * BuyRecordListWriter writes each entry.
 */
class GetBuyRecordByUserIdDataMarshaller implements ResponseFieldMarshaller {
    final GetBuyRecordByUserIdQuery.Data data;

    GetBuyRecordByUserIdDataMarshaller(GetBuyRecordByUserIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeList(GetBuyRecordByUserIdQuery.Data.FIELDS[0], data.records, new BuyRecordListWriter(this));
    }
}

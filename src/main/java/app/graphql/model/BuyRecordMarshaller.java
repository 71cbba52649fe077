/*
 * Serializes one BuyRecordModel into a ResponseWriter. Each value is written under the
 * ResponseField descriptor at the same index of BuyRecordModel.fields, so the descriptor array,
 * this write order and the model's mapper must stay aligned.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link BuyRecordModel}.
 */
class BuyRecordMarshaller implements ResponseFieldMarshaller {

    final BuyRecordModel model;

    BuyRecordMarshaller(BuyRecordModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index 0 is the required __typename, and indexes 1 to 10 follow the descriptor order.
        // Each write call must match its descriptor type, e.g. writeInt for forInt entries and
        // writeString for forString entries.
        writer.writeString(BuyRecordModel.fields[0], model.typename);
        writer.writeInt(BuyRecordModel.fields[1], model.id);
        writer.writeInt(BuyRecordModel.fields[2], model.userId);
        writer.writeInt(BuyRecordModel.fields[3], model.goodsId);
        writer.writeInt(BuyRecordModel.fields[4], model.goodsQuantity);
        writer.writeString(BuyRecordModel.fields[5], model.createTime);
        writer.writeInt(BuyRecordModel.fields[6], model.status);
        writer.writeString(BuyRecordModel.fields[7], model.cover);
        writer.writeInt(BuyRecordModel.fields[8], model.marketPrice);
        writer.writeInt(BuyRecordModel.fields[9], model.price);
        writer.writeString(BuyRecordModel.fields[10], model.name);
    }
}

package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

/**
 * Writes the fields of a {@link BuyRecordModel}.
 */
class BuyRecordMarshaller implements i {

    final BuyRecordModel model;

    BuyRecordMarshaller(BuyRecordModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        // Each member is paired with the descriptor at the same index in BuyRecordModel.fields, so
        // both orders must change together or a value is written under the wrong field name.
        writer.a(BuyRecordModel.fields[0], model.typename);
        writer.a(BuyRecordModel.fields[1], model.id);
        writer.a(BuyRecordModel.fields[2], model.userId);
        writer.a(BuyRecordModel.fields[3], model.goodsId);
        writer.a(BuyRecordModel.fields[4], model.goodsQuantity);
        writer.a(BuyRecordModel.fields[5], model.createTime);
        writer.a(BuyRecordModel.fields[6], model.status);
        writer.a(BuyRecordModel.fields[7], model.cover);
        writer.a(BuyRecordModel.fields[8], model.marketPrice);
        writer.a(BuyRecordModel.fields[9], model.price);
        writer.a(BuyRecordModel.fields[10], model.name);
    }
}

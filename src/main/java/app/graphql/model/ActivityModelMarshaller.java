package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ActivityModelMarshaller implements i {
    final DonateRecord model;

    ActivityModelMarshaller(DonateRecord model) {
        this.model = model;
    }

    /**
     * Writes DonateRecord's fields by index into DonateRecord.fields. Adding or reordering an
     * entry there needs the same change here, or values land under the wrong name.
     */
    @Override
    public void a(k writer) {
        writer.a(DonateRecord.fields[0], model.typename);
        writer.a(DonateRecord.fields[1], model.createTime);
        writer.a(DonateRecord.fields[2], model.loveQuantity);
        writer.a(DonateRecord.fields[3], model.certificateQuantity);
        writer.a(DonateRecord.fields[4], model.nickName);
        writer.a(DonateRecord.fields[5], model.avatar);
        writer.a(DonateRecord.fields[6], model.totalLoveQuantity);
        writer.a(DonateRecord.fields[7], model.id);
    }
}

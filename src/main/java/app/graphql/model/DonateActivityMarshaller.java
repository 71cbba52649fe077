package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class DonateActivityMarshaller implements i {
    final DonateActivity donateActivity;

    DonateActivityMarshaller(DonateActivity donateActivity) {
        this.donateActivity = donateActivity;
    }

    /**
     * Writes each field under the FIELDS entry at the same index the DonateActivity Mapper reads
     * from. cover and cover1 are separate entries, so swapping indexes 4 and 7 would silently
     * exchange them.
     */
    @Override
    public void a(k writer) {
        writer.a(DonateActivity.FIELDS[0], donateActivity.typeName);
        writer.a(DonateActivity.FIELDS[1], donateActivity.id);
        writer.a(DonateActivity.FIELDS[2], donateActivity.name);
        writer.a(DonateActivity.FIELDS[3], donateActivity.description);
        writer.a(DonateActivity.FIELDS[4], donateActivity.cover);
        writer.a(DonateActivity.FIELDS[5], donateActivity.monthLoveQuantity);
        writer.a(DonateActivity.FIELDS[6], donateActivity.status);
        writer.a(DonateActivity.FIELDS[7], donateActivity.cover1);
        writer.a(DonateActivity.FIELDS[8], donateActivity.totalLoveQuantity);
    }
}

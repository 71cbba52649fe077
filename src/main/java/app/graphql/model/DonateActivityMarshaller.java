/*
 * Writes the nine values of a DonateActivity to an Apollo ResponseWriter, pairing each with the
 * DonateActivity.FIELDS entry at the same index, so this method's order must follow that array.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DonateActivityMarshaller implements ResponseFieldMarshaller {
    final DonateActivity donateActivity;

    DonateActivityMarshaller(DonateActivity donateActivity) {
        this.donateActivity = donateActivity;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(DonateActivity.FIELDS[0], donateActivity.typeName);
        writer.writeInt(DonateActivity.FIELDS[1], donateActivity.id);
        writer.writeString(DonateActivity.FIELDS[2], donateActivity.name);
        writer.writeString(DonateActivity.FIELDS[3], donateActivity.description);
        writer.writeString(DonateActivity.FIELDS[4], donateActivity.cover);
        writer.writeInt(DonateActivity.FIELDS[5], donateActivity.monthLoveQuantity);
        writer.writeInt(DonateActivity.FIELDS[6], donateActivity.status);
        writer.writeString(DonateActivity.FIELDS[7], donateActivity.cover1);
        writer.writeInt(DonateActivity.FIELDS[8], donateActivity.totalLoveQuantity);
    }
}

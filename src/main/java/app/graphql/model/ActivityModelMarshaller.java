/*
 * Writes a DonateRecord's eight values into an Apollo ResponseWriter. Each value is paired with
 * the DonateRecord.fields entry at the same index, so that array's order, and whether each entry
 * is a string or an int field, must match these calls.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ActivityModelMarshaller implements ResponseFieldMarshaller {
    final DonateRecord model;

    ActivityModelMarshaller(DonateRecord model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index 0 through 7 are written in order; a change in the order of DonateRecord.fields
        // would pair a value with the wrong field descriptor.
        writer.writeString(DonateRecord.fields[0], model.typename);
        writer.writeString(DonateRecord.fields[1], model.createTime);
        writer.writeInt(DonateRecord.fields[2], model.loveQuantity);
        writer.writeInt(DonateRecord.fields[3], model.certificateQuantity);
        writer.writeString(DonateRecord.fields[4], model.nickName);
        writer.writeString(DonateRecord.fields[5], model.avatar);
        writer.writeInt(DonateRecord.fields[6], model.totalLoveQuantity);
        writer.writeString(DonateRecord.fields[7], model.id);
    }
}

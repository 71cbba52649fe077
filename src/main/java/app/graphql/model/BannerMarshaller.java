/*
 * Writes a BannerModel out through an Apollo ResponseWriter, one value for each entry of
 * BannerModel.FIELDS, in the same index order that BannerMapper reads them.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BannerMarshaller implements ResponseFieldMarshaller {
    final BannerModel model;

    BannerMarshaller(BannerModel bannerModel) {
        this.model = bannerModel;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each index must name the same field as in BannerMapper's reads. id, sort and type go out
        // as possibly null Integers, while __typename is never null because the constructor
        // rejects it.
        writer.writeString(BannerModel.FIELDS[0], this.model.__typename);
        writer.writeInt(BannerModel.FIELDS[1], this.model.id);
        writer.writeString(BannerModel.FIELDS[2], this.model.name);
        writer.writeString(BannerModel.FIELDS[3], this.model.cover);
        writer.writeInt(BannerModel.FIELDS[4], this.model.sort);
        writer.writeString(BannerModel.FIELDS[5], this.model.content);
        writer.writeString(BannerModel.FIELDS[6], this.model.schemaUrl);
        writer.writeInt(BannerModel.FIELDS[7], this.model.type);
    }
}

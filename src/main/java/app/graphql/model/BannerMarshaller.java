package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BannerMarshaller implements i {
    final BannerModel model;

    BannerMarshaller(BannerModel bannerModel) {
        this.model = bannerModel;
    }

    @Override
    public void a(k writer) {
        writer.a(BannerModel.FIELDS[0], this.model.__typename);
        writer.a(BannerModel.FIELDS[1], this.model.id);
        writer.a(BannerModel.FIELDS[2], this.model.name);
        writer.a(BannerModel.FIELDS[3], this.model.cover);
        writer.a(BannerModel.FIELDS[4], this.model.sort);
        writer.a(BannerModel.FIELDS[5], this.model.content);
        writer.a(BannerModel.FIELDS[6], this.model.schemaUrl);
        writer.a(BannerModel.FIELDS[7], this.model.type);
    }
}

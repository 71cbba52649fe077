package app.graphql.model;

import com.apollographql.apollo.api.internal.k;

/**
 * Emits each PbConfigModel field with the FIELDS entry at the same index, in index order.
 */
class PbConfigModelMarshaller implements com.apollographql.apollo.api.internal.i {
    final PbConfigModel model;

    PbConfigModelMarshaller(PbConfigModel model) {
        this.model = model;
    }

    @Override
    public void a(k writer) {
        writer.a(PbConfigModel.FIELDS[0], model.typename);
        writer.a(PbConfigModel.FIELDS[1], model.id);
        writer.a(PbConfigModel.FIELDS[2], model.configName);
        writer.a(PbConfigModel.FIELDS[3], model.configValue);
        writer.a(PbConfigModel.FIELDS[4], model.description);
    }
}

/*
 * Writes a PbConfigModel's five values to a ResponseWriter in FIELDS order, using for each index
 * the same typed call that the mapper uses to read it, so output mirrors what the mapper consumes.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseWriter;

class PbConfigModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PbConfigModel model;

    PbConfigModelMarshaller(PbConfigModel model) {
        this.model = model;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(PbConfigModel.FIELDS[0], model.typename);
        writer.writeInt(PbConfigModel.FIELDS[1], model.id);
        writer.writeString(PbConfigModel.FIELDS[2], model.configName);
        writer.writeString(PbConfigModel.FIELDS[3], model.configValue);
        writer.writeString(PbConfigModel.FIELDS[4], model.description);
    }
}

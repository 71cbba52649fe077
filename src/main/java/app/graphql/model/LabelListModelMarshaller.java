/*
 * Writes a LabelListModel to a ResponseWriter, one write per entry of LabelListModel.fields,
 * reading the model's fields directly.
 */
package app.graphql.model;

class LabelListModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LabelListModel model;

    LabelListModelMarshaller(LabelListModel labelListModel) {
        this.model = labelListModel;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter socketMessage) {
        // Write order and types mirror the mapper's reads index for index: strings at 0, 2, 3, 5
        // and 6, ints at 1 and 4.
        socketMessage.writeString(LabelListModel.fields[0], this.model.typename);
        socketMessage.writeInt(LabelListModel.fields[1], this.model.id);
        socketMessage.writeString(LabelListModel.fields[2], this.model.labelName);
        socketMessage.writeString(LabelListModel.fields[3], this.model.description);
        socketMessage.writeInt(LabelListModel.fields[4], this.model.status);
        socketMessage.writeString(LabelListModel.fields[5], this.model.color);
        socketMessage.writeString(LabelListModel.fields[6], this.model.type);
    }
}

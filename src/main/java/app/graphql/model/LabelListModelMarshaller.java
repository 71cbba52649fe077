package app.graphql.model;

/**
 * Serializes a LabelListModel by writing each value against the descriptor at the index the mapper
 * uses.
 */
class LabelListModelMarshaller implements com.apollographql.apollo.api.internal.i {
    final LabelListModel model;

    LabelListModelMarshaller(LabelListModel labelListModel) {
        this.model = labelListModel;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k socketMessage) {
        socketMessage.a(LabelListModel.fields[0], this.model.typename);
        socketMessage.a(LabelListModel.fields[1], this.model.id);
        socketMessage.a(LabelListModel.fields[2], this.model.labelName);
        socketMessage.a(LabelListModel.fields[3], this.model.description);
        socketMessage.a(LabelListModel.fields[4], this.model.status);
        socketMessage.a(LabelListModel.fields[5], this.model.color);
        socketMessage.a(LabelListModel.fields[6], this.model.type);
    }
}

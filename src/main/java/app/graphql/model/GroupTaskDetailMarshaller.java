/*
 * Writes a GroupTaskDetail to a ResponseWriter with one call per entry of GroupTaskDetail.fields,
 * in index order, reading the model's package-private fields directly.
 */
package app.graphql.model;

class GroupTaskDetailMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GroupTaskDetail model;

    GroupTaskDetailMarshaller(GroupTaskDetail groupTaskDetail) {
        this.model = groupTaskDetail;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter socketMessage) {
        // Each value goes out under the same fields[i] the mapper reads it from, with writeString
        // for indices 0 to 3 and writeInt for 4 to 8. Reordering one side without the other would
        // pair values with the wrong keys.
        socketMessage.writeString(GroupTaskDetail.fields[0], this.model.typename);
        socketMessage.writeString(GroupTaskDetail.fields[1], this.model.imageUrl);
        socketMessage.writeString(GroupTaskDetail.fields[2], this.model.description);
        socketMessage.writeString(GroupTaskDetail.fields[3], this.model.contentName);
        socketMessage.writeInt(GroupTaskDetail.fields[4], this.model.finishStatus);
        socketMessage.writeInt(GroupTaskDetail.fields[5], this.model.taskType);
        socketMessage.writeInt(GroupTaskDetail.fields[6], this.model.contentId);
        socketMessage.writeInt(GroupTaskDetail.fields[7], this.model.status);
        socketMessage.writeInt(GroupTaskDetail.fields[8], this.model.bookVip);
    }
}

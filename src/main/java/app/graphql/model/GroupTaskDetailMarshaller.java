package app.graphql.model;

/**
 * Writes a GroupTaskDetail back out, pairing each value with the descriptor whose index the mapper
 * reads it from.
 */
class GroupTaskDetailMarshaller implements com.apollographql.apollo.api.internal.i {
    final GroupTaskDetail model;

    GroupTaskDetailMarshaller(GroupTaskDetail groupTaskDetail) {
        this.model = groupTaskDetail;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k socketMessage) {
        socketMessage.a(GroupTaskDetail.fields[0], this.model.typename);
        socketMessage.a(GroupTaskDetail.fields[1], this.model.imageUrl);
        socketMessage.a(GroupTaskDetail.fields[2], this.model.description);
        socketMessage.a(GroupTaskDetail.fields[3], this.model.contentName);
        socketMessage.a(GroupTaskDetail.fields[4], this.model.finishStatus);
        socketMessage.a(GroupTaskDetail.fields[5], this.model.taskType);
        socketMessage.a(GroupTaskDetail.fields[6], this.model.contentId);
        socketMessage.a(GroupTaskDetail.fields[7], this.model.status);
        socketMessage.a(GroupTaskDetail.fields[8], this.model.bookVip);
    }
}

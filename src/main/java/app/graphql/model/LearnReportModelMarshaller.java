package app.graphql.model;

/**
 * Writes a LearnReportModel back out, each value under the descriptor at the same index the mapper
 * reads it from.
 */
class LearnReportModelMarshaller implements com.apollographql.apollo.api.internal.i {
    final LearnReportModel model;

    LearnReportModelMarshaller(LearnReportModel learnReportModel) {
        this.model = learnReportModel;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k socketMessage) {
        socketMessage.a(LearnReportModel.fields[0], this.model.typename);
        socketMessage.a(LearnReportModel.fields[1], this.model.totalCoin);
        socketMessage.a(LearnReportModel.fields[2], this.model.answerQuantity);
        socketMessage.a(LearnReportModel.fields[3], this.model.wordsQuantity);
        socketMessage.a(LearnReportModel.fields[4], this.model.cover);
        socketMessage.a(LearnReportModel.fields[5], this.model.url);
        socketMessage.a(LearnReportModel.fields[6], this.model.type);
    }
}

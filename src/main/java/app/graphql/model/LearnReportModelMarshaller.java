/*
 * Writes a LearnReportModel to a ResponseWriter, one write per entry of LearnReportModel.fields,
 * reading the model's fields directly.
 */
package app.graphql.model;

class LearnReportModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LearnReportModel model;

    LearnReportModelMarshaller(LearnReportModel learnReportModel) {
        this.model = learnReportModel;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter socketMessage) {
        // Order and types match the mapper: strings at 0, 4 and 5, ints at 1, 2, 3 and 6. The url
        // value goes out under the "URL" key of fields[5].
        socketMessage.writeString(LearnReportModel.fields[0], this.model.typename);
        socketMessage.writeInt(LearnReportModel.fields[1], this.model.totalCoin);
        socketMessage.writeInt(LearnReportModel.fields[2], this.model.answerQuantity);
        socketMessage.writeInt(LearnReportModel.fields[3], this.model.wordsQuantity);
        socketMessage.writeString(LearnReportModel.fields[4], this.model.cover);
        socketMessage.writeString(LearnReportModel.fields[5], this.model.url);
        socketMessage.writeInt(LearnReportModel.fields[6], this.model.type);
    }
}

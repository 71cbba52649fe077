/*
 * Writes four values of the held LessonReportDto to a ResponseWriter, each paired with the entry
 * at the same index of LessonReportDto.FIELDS.
 */
package app.graphql.model;

class ItemModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final LessonReportDto model;

    ItemModelMarshaller(LessonReportDto lessonReportDto) {
        this.model = lessonReportDto;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter socketMessage) {
        // Index order runs 0 to 3: the typename string first, then three int values.
        socketMessage.writeString(LessonReportDto.FIELDS[0], this.model.__typename);
        socketMessage.writeInt(LessonReportDto.FIELDS[1], this.model.totalCoin);
        socketMessage.writeInt(LessonReportDto.FIELDS[2], this.model.startQuantity);
        socketMessage.writeInt(LessonReportDto.FIELDS[3], this.model.wordsQuantity);
    }
}

package app.graphql.model;

/**
 * Writes a LessonReportDto, pairing four model values with LessonReportDto.FIELDS by index.
 */
class ItemModelMarshaller implements com.apollographql.apollo.api.internal.i {
    final LessonReportDto model;

    ItemModelMarshaller(LessonReportDto lessonReportDto) {
        this.model = lessonReportDto;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k socketMessage) {
        socketMessage.a(LessonReportDto.FIELDS[0], this.model.__typename);
        socketMessage.a(LessonReportDto.FIELDS[1], this.model.totalCoin);
        socketMessage.a(LessonReportDto.FIELDS[2], this.model.startQuantity);
        socketMessage.a(LessonReportDto.FIELDS[3], this.model.wordsQuantity);
    }
}

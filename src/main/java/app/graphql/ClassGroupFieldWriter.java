package app.graphql;

class ClassGroupFieldWriter implements com.apollographql.apollo.api.internal.i {

    final GetBooksBySeriesIdQuery.Data data;

    ClassGroupFieldWriter(GetBooksBySeriesIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // The books list is written as FIELDS[0], and AnswerRecordsWriter, built with this writer,
        // handles each element.
        writer.a(GetBooksBySeriesIdQuery.Data.FIELDS[0], data.books, new AnswerRecordsWriter(this));
    }
}

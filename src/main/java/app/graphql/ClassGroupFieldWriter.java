/*
 * Writes the books list of a GetBooksBySeriesIdQuery result under its first declared field,
 * handing each element to an AnswerRecordsWriter built with this writer.
 */
package app.graphql;

class ClassGroupFieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    final GetBooksBySeriesIdQuery.Data data;

    ClassGroupFieldWriter(GetBooksBySeriesIdQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GetBooksBySeriesIdQuery.Data.FIELDS[0], data.books, new AnswerRecordsWriter(this));
    }
}

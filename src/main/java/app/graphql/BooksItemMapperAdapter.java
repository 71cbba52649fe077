/*
 * An object reader that maps one nested response object to an InsertAnswerRecord. It does so by
 * handing the reader to the insertAnswerRecordFieldMapper of the DataMapper it was given.
 */
package app.graphql;

class BooksItemMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<InsertAnswerRecordMutation.InsertAnswerRecord> {
    final InsertAnswerRecordMutation.Data.DataMapper dataMapper;

    BooksItemMapperAdapter(InsertAnswerRecordMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public InsertAnswerRecordMutation.InsertAnswerRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return dataMapper.insertAnswerRecordFieldMapper.map(reader);
    }
}

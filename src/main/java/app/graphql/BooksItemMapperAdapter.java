package app.graphql;

class BooksItemMapperAdapter implements com.apollographql.apollo.api.internal.j.c_2<InsertAnswerRecordMutation.InsertAnswerRecord> {
    final InsertAnswerRecordMutation.Data.DataMapper dataMapper;

    BooksItemMapperAdapter(InsertAnswerRecordMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public InsertAnswerRecordMutation.InsertAnswerRecord a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the DataMapper's insertAnswerRecordMapper, so every item is parsed by that
        // one shared mapper.
        return dataMapper.insertAnswerRecordFieldMapper.a(reader);
    }
}

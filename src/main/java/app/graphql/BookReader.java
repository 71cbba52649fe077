package app.graphql;

/**
 * Reads one PassAnswerRecord with the passAnswerRecordMapper held by the query's DataMapper.
 */
class BookReader implements com.apollographql.apollo.api.internal.j.c_2<PassAnswerRecordQuery.PassAnswerRecord> {
    final PassAnswerRecordQuery.Data.DataMapper dataMapper;

    BookReader(PassAnswerRecordQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public PassAnswerRecordQuery.PassAnswerRecord a(com.apollographql.apollo.api.internal.j reader) {
        return this.dataMapper.passAnswerRecordMapper.a(reader);
    }
}

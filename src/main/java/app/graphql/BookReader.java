/*
 * Adapts the query's DataMapper to the ObjectReader callback that a ResponseReader calls for a
 * nested object. read only forwards the reader, so each call parses one object, and the class
 * keeps no other state.
 */
package app.graphql;

/**
 * Reads one PassAnswerRecord with the passAnswerRecordMapper held by the query's DataMapper.
 */
class BookReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PassAnswerRecordQuery.PassAnswerRecord> {
    final PassAnswerRecordQuery.Data.DataMapper dataMapper;

    BookReader(PassAnswerRecordQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public PassAnswerRecordQuery.PassAnswerRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.dataMapper.passAnswerRecordMapper.map(reader);
    }
}

/*
 * Adapts a Data mapper into an ObjectReader, so a response reader can build one GetPbCartoonRecord
 * from a nested object.
 */
package app.graphql;

class DifficultyItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPbCartoonRecordQuery.GetPbCartoonRecord> {

    final GetPbCartoonRecordQuery.Data.DataMapper mapper;

    DifficultyItemReader(GetPbCartoonRecordQuery.Data.DataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public GetPbCartoonRecordQuery.GetPbCartoonRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reuses the mapper's getPbCartoonRecordFieldMapper, so every read shares that one field
        // mapper.
        return mapper.getPbCartoonRecordFieldMapper.map(reader);
    }
}

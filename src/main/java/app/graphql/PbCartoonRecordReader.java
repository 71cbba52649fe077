/*
 * Reads a cartoon record fragment into a PbCartoonRecord by delegating to the field mapper held by
 * the fragments mapper of the cartoon record query, reusing the current response reader.
 */
package app.graphql;

import app.graphql.model.PbCartoonRecord;

class PbCartoonRecordReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PbCartoonRecord> {
    final GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments.FragmentsMapper fragmentsMapper;

    PbCartoonRecordReader(GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public PbCartoonRecord read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fragmentsMapper.pbCartoonRecordFieldMapper.map(reader);
    }
}

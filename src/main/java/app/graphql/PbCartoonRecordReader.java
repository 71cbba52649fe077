package app.graphql;

import app.graphql.model.PbCartoonRecord;

class PbCartoonRecordReader implements com.apollographql.apollo.api.internal.j.c_2<PbCartoonRecord> {
    final GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments.FragmentsMapper fragmentsMapper;

    PbCartoonRecordReader(GetPbCartoonRecordQuery.GetPbCartoonRecord.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public PbCartoonRecord a(com.apollographql.apollo.api.internal.j reader) {
        // Uses the pbCartoonRecordMapper held by the enclosing FragmentsMapper, so every read
        // shares one mapper.
        return fragmentsMapper.pbCartoonRecordFieldMapper.a(reader);
    }
}

package app.graphql;

class ItemMapperAdapter implements com.apollographql.apollo.api.internal.j.c_2<GetPbPracticeQuery.GetPbPractice> {
    final GetPbPracticeQuery.Data.DataMapper dataMapper;

    ItemMapperAdapter(GetPbPracticeQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetPbPracticeQuery.GetPbPractice a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the DataMapper's own pbPracticeMapper, so every item reuses that single
        // mapper.
        return dataMapper.pbPracticeMapper.a(reader);
    }
}

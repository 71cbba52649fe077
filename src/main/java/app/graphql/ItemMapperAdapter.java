/*
 * An object reader that turns one nested response object into a GetPbPractice by passing the
 * reader to the pbPracticeMapper of the given DataMapper.
 */
package app.graphql;

class ItemMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetPbPracticeQuery.GetPbPractice> {
    final GetPbPracticeQuery.Data.DataMapper dataMapper;

    ItemMapperAdapter(GetPbPracticeQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetPbPracticeQuery.GetPbPractice read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return dataMapper.pbPracticeMapper.map(reader);
    }
}

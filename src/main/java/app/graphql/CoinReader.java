/*
 * Turns the groupTaskDetailMapper of a GetGroupTaskDetailQuery.Data.DataMapper into an object
 * reader, so a response object is read as a GetGroupTaskDetail by that shared mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class CoinReader implements ResponseReader.ObjectReader<GetGroupTaskDetailQuery.GetGroupTaskDetail> {
    final GetGroupTaskDetailQuery.Data.DataMapper dataMapper
            ;

    CoinReader(GetGroupTaskDetailQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetGroupTaskDetailQuery.GetGroupTaskDetail read(ResponseReader reader) {
        return dataMapper.groupTaskDetailMapper.map(reader);
    }
}

/*
 * Reads each element of the difficulty list in a GetTraceReadBooks response as an object. A new
 * DifficultyListItemReader is built per item and given this reader, which gives it access to
 * dataMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class FragmentDataReader implements ResponseReader.ListReader<GetTraceReadBooksQuery.DifficultyListItem> {
    final GetTraceReadBooksQuery.Data.Mapper dataMapper;

    FragmentDataReader(GetTraceReadBooksQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GetTraceReadBooksQuery.DifficultyListItem read(ResponseReader.ListItemReader listItemReader) {
        return listItemReader.readObject(new DifficultyListItemReader(this));
    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.j;

class FragmentDataReader implements j.b_2<GetTraceReadBooksQuery.DifficultyListItem> {
    final GetTraceReadBooksQuery.Data.Mapper dataMapper;

    FragmentDataReader(GetTraceReadBooksQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    /**
     * A new DifficultyListItemReader is created per list item, and all of them share dataMapper.
     */
    @Override
    public GetTraceReadBooksQuery.DifficultyListItem a(j.a_2 listItemReader) {
        return listItemReader.a(new ResponseFieldReader3(this));
    }
}

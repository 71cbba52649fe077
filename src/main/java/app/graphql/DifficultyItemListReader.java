package app.graphql;

class DifficultyItemListReader implements com.apollographql.apollo.api.internal.j.b_2<DifficultyListQuery.DifficultyItem> {
    final DifficultyListQuery.Data.DataMapper dataMapper;

    DifficultyItemListReader(DifficultyListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public DifficultyListQuery.DifficultyItem a(com.apollographql.apollo.api.internal.j.a_2 reader) {
        // Reads each element as an object. A new DifficultyItemReader per element links back to
        // this reader's DataMapper.
        return reader.a(new DifficultyListItemObjectReader(this));
    }
}

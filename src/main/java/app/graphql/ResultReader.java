package app.graphql;

/**
 * Reads one CloudListDetail by delegating to the cloudListDetailMapper held by the enclosing
 * DataMapper.
 */
class ResultReader implements com.apollographql.apollo.api.internal.j.c_2<BookCloudListDetailQuery.CloudListDetail> {
    final BookCloudListDetailQuery.Data.DataMapper dataMapper;

    ResultReader(BookCloudListDetailQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public BookCloudListDetailQuery.CloudListDetail a(com.apollographql.apollo.api.internal.j reader) {
        return this.dataMapper.cloudListDetailMapper.a(reader);
    }
}

/*
 * Reads the nested CloudListDetail object of a BookCloudListDetailQuery response. read forwards
 * the reader to the cloudListDetailMapper held by the query's DataMapper.
 */
package app.graphql;

class ResultReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookCloudListDetailQuery.CloudListDetail> {
    final BookCloudListDetailQuery.Data.DataMapper dataMapper;

    ResultReader(BookCloudListDetailQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public BookCloudListDetailQuery.CloudListDetail read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.dataMapper.cloudListDetailMapper.map(reader);
    }
}

/*
 * Reads one GetUserRecordInfo by passing the reader to the getUserRecordInfoMapper held by the
 * given GetUserRecordInfoDataMapper, which is its only state.
 */
package app.graphql;

class TaskItemFieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetUserRecordInfoQuery.GetUserRecordInfo> {
    final GetUserRecordInfoQuery.GetUserRecordInfoData.GetUserRecordInfoDataMapper mapper;

    TaskItemFieldReader(GetUserRecordInfoQuery.GetUserRecordInfoData.GetUserRecordInfoDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public GetUserRecordInfoQuery.GetUserRecordInfo read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.getUserRecordInfoMapper.map(reader);
    }
}

package app.graphql;

import com.apollographql.apollo.api.internal.j;

/**
 * Reads one GetUserRecordInfo through the mapper shared by the Data mapper.
 */
class LiveCourseItemMapper implements j.c_2<GetUserRecordInfoQuery.GetUserRecordInfo> {
    final GetUserRecordInfoQuery.Data.DataMapper mapper;

    LiveCourseItemMapper(GetUserRecordInfoQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public GetUserRecordInfoQuery.GetUserRecordInfo a(j reader) {
        return this.mapper.userRecordInfoMapper.a(reader);
    }
}

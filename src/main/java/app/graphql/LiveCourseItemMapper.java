/*
 * Adapts the user-record-info mapper held by a GetUserRecordInfoQuery DataMapper into a
 * ResponseReader.ObjectReader. A nested object read then returns a GetUserRecordInfo built by that
 * shared mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class LiveCourseItemMapper implements ResponseReader.ObjectReader<GetUserRecordInfoQuery.GetUserRecordInfo> {
    final GetUserRecordInfoQuery.Data.DataMapper mapper;

    LiveCourseItemMapper(GetUserRecordInfoQuery.Data.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public GetUserRecordInfoQuery.GetUserRecordInfo read(ResponseReader reader) {
        return this.mapper.userRecordInfoMapper.map(reader);
    }
}

/*
 * Object reader that parses a UserRecordModel. It passes the nested reader to the
 * userRecordModelMapper held by a GetUserRecordInfo fragments mapper, so that one mapper instance
 * does the reading.
 */
package app.graphql;

import app.graphql.model.UserRecordModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class NestedMapper implements ResponseReader.ObjectReader<UserRecordModel> {
    final GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments.GetUserRecordInfoFragmentsMapper mapper;

    NestedMapper(GetUserRecordInfoQuery.GetUserRecordInfo.GetUserRecordInfoFragments.GetUserRecordInfoFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override public UserRecordModel read(ResponseReader reader) {
        return mapper.userRecordModelMapper.map(reader);
    }
}

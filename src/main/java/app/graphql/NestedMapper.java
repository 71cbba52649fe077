package app.graphql;

import app.graphql.model.UserRecordModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class NestedMapper implements ResponseReader.ObjectReader<UserRecordModel> {
    final UserRecordQuery.UserRecord.Fragments.FragmentsMapper mapper;

    NestedMapper(UserRecordQuery.UserRecord.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Delegates to the userRecordModelMapper held by the fragments mapper, so every read goes
     * through that one instance.
     */
    @Override public UserRecordModel read(ResponseReader reader) {
        return mapper.userRecordModelMapper.map(reader);
    }
}

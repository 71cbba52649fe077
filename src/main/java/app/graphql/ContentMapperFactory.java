package app.graphql;

import app.graphql.model.UserRecordModel;

import com.apollographql.apollo.api.internal.j;

/**
 * Forwards to the userRecordModelMapper held by the fragments mapper, looked up at each call
 * rather than copied at construction.
 */
class ContentMapperFactory implements j.c_2<UserRecordModel> {
    final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper userRecordInfoFragmentsMapper;

    ContentMapperFactory(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper userRecordInfoFragmentsMapper) {
        this.userRecordInfoFragmentsMapper = userRecordInfoFragmentsMapper;
    }

    @Override
    public UserRecordModel a(j reader) {
        return this.userRecordInfoFragmentsMapper.userRecordModelFieldMapper.a(reader);
    }
}

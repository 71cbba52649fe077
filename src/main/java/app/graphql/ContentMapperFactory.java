/*
 * Bridges a nested user record read to the goods list query's fragment mapper. read passes the
 * reader to the userRecordModelFieldMapper held by the wrapped mapper and returns its
 * UserRecordModel as is.
 */
package app.graphql;

import app.graphql.model.UserRecordModel;

import com.apollographql.apollo.api.internal.ResponseReader;

class ContentMapperFactory implements ResponseReader.ObjectReader<UserRecordModel> {
    final GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper userRecordInfoFragmentsMapper;

    ContentMapperFactory(GoodsListQuery.GetUserRecordInfo.UserRecordInfoFragments.UserRecordInfoFragmentsMapper userRecordInfoFragmentsMapper) {
        // The wrapped mapper is fixed here and shared by every read.
        this.userRecordInfoFragmentsMapper = userRecordInfoFragmentsMapper;
    }

    @Override
    public UserRecordModel read(ResponseReader reader) {
        return this.userRecordInfoFragmentsMapper.userRecordModelFieldMapper.map(reader);
    }
}

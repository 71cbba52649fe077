package app.graphql;

import app.graphql.model.ShareManageModel;
import com.apollographql.apollo.api.internal.j;

/**
 * Lets the reader build a ShareManageModel through the fragments mapper's
 * shareManageModelFieldMapper, reusing that instance.
 */
class LiveRecordMapper implements j.c_2<ShareManageModel> {
    final GetShareManageByParamsQuery.GetShareManageByParams.Fragments.Mapper recordMapper;

    LiveRecordMapper(GetShareManageByParamsQuery.GetShareManageByParams.Fragments.Mapper mapper) {
        this.recordMapper = mapper;
    }

    @Override
    public ShareManageModel a(j reader) {
        return this.recordMapper.shareManageModelFieldMapper.a(reader);
    }
}

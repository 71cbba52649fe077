/*
 * Adapts a GetShareManageByParams Fragments mapper to the ObjectReader interface. read() hands the
 * reader to that mapper's shareManageModelFieldMapper, so both share one ShareManageModel mapping.
 */
package app.graphql;

import app.graphql.model.ShareManageModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class LiveRecordMapper implements ResponseReader.ObjectReader<ShareManageModel> {
    final GetShareManageByParamsQuery.GetShareManageByParams.Fragments.Mapper recordMapper;

    LiveRecordMapper(GetShareManageByParamsQuery.GetShareManageByParams.Fragments.Mapper mapper) {
        this.recordMapper = mapper;
    }

    @Override
    public ShareManageModel read(ResponseReader reader) {
        return this.recordMapper.shareManageModelFieldMapper.map(reader);
    }
}

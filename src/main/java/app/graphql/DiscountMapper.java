/*
 * Adapts a FinishListFragments mapper to the ObjectReader interface. read() hands the reader to
 * that mapper's taskStatusFieldMapper, so both use one TaskStatus mapping.
 */
package app.graphql;

import app.graphql.model.TaskStatus;
import com.apollographql.apollo.api.internal.ResponseReader;

class DiscountMapper implements ResponseReader.ObjectReader<TaskStatus> {
    final GetGroupTaskDetailQuery.FinishList.FinishListFragments.Mapper discountMapper;

    DiscountMapper(GetGroupTaskDetailQuery.FinishList.FinishListFragments.Mapper mapper) {
        this.discountMapper = mapper;
    }

    @Override
    public TaskStatus read(ResponseReader reader) {
        return this.discountMapper.taskStatusFieldMapper.map(reader);
    }
}

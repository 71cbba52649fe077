package app.graphql;

import app.graphql.model.TaskStatus;
import com.apollographql.apollo.api.internal.j;

/**
 * Hands TaskStatus reading to the fragments mapper's taskStatusFieldMapper, reusing that single
 * mapper instance.
 */
class DiscountMapper implements j.c_2<TaskStatus> {
    final GetGroupTaskDetailQuery.FinishList.FinishListFragments.Mapper discountMapper;

    DiscountMapper(GetGroupTaskDetailQuery.FinishList.FinishListFragments.Mapper mapper) {
        this.discountMapper = mapper;
    }

    @Override
    public TaskStatus a(j reader) {
        return this.discountMapper.taskStatusFieldMapper.a(reader);
    }
}

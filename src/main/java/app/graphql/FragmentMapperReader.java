package app.graphql;

import app.graphql.model.PassAnswerExtendModel;
import com.apollographql.apollo.api.internal.j;

class FragmentMapperReader implements j.c_2<PassAnswerExtendModel> {
    final GetLiveLessonQuery.Result.Fragments.Mapper mapper;

    FragmentMapperReader(GetLiveLessonQuery.Result.Fragments.Mapper fragmentsMapper) {
        this.mapper = fragmentsMapper;
    }

    /**
     * Delegates to the shared fragment mapper, so repeated reads reuse one PassAnswerExtendModel
     * mapper.
     */
    @Override
    public PassAnswerExtendModel a(j reader) {
        return this.mapper.pbPassAnswerExtendModelMapper.a(reader);
    }
}

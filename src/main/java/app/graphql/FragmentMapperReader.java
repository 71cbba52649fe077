/*
 * Reads a PassAnswerExtendModel object for a live lesson Result. The read is delegated to the
 * pbPassAnswerExtendModelMapper held by the fragments mapper it was built with.
 */
package app.graphql;

import app.graphql.model.PassAnswerExtendModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class FragmentMapperReader implements ResponseReader.ObjectReader<PassAnswerExtendModel> {
    final GetLiveLessonQuery.Result.Fragments.Mapper mapper;

    FragmentMapperReader(GetLiveLessonQuery.Result.Fragments.Mapper fragmentsMapper) {
        this.mapper = fragmentsMapper;
    }

    @Override
    public PassAnswerExtendModel read(ResponseReader reader) {
        return this.mapper.pbPassAnswerExtendModelMapper.map(reader);
    }
}

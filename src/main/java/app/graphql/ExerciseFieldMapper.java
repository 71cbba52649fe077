/*
 * Object reader that builds one PassAnswerExtendModel from the current response object. It
 * delegates to pbPassAnswerExtendModelMapper on the GetPassAnswerQuery.WordRemember fragments
 * mapper it was given, and holds no other state.
 */
package app.graphql;

import app.graphql.model.PassAnswerExtendModel;
import com.apollographql.apollo.api.internal.ResponseReader;

class ExerciseFieldMapper implements ResponseReader.ObjectReader<PassAnswerExtendModel> {
    final GetPassAnswerQuery.WordRemember.Fragments.FragmentsMapper fragmentsMapper;

    ExerciseFieldMapper(GetPassAnswerQuery.WordRemember.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public PassAnswerExtendModel read(ResponseReader reader) {
        return fragmentsMapper.pbPassAnswerExtendModelMapper.map(reader);
    }
}

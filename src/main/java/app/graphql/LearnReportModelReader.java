/*
 * Reads a learn report fragment into a LearnReportModel by delegating to the learn report model
 * mapper held by the fragments mapper of the learn report query.
 */
package app.graphql;

import app.graphql.model.LearnReportModel;

class LearnReportModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LearnReportModel> {
    final GetLearnReportQuery.GetLearnReport.Fragments.FragmentsMapper fragmentsMapper;

    LearnReportModelReader(GetLearnReportQuery.GetLearnReport.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public LearnReportModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fragmentsMapper.learnReportModelMapper.map(reader);
    }
}

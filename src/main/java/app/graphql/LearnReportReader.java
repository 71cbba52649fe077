/*
 * Reads one GetLearnReportQuery.GetLearnReport object by delegating to the learnReportMapper held
 * by the given DataMapper, so that one mapper is reused for every read.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class LearnReportReader implements ResponseReader.ObjectReader<GetLearnReportQuery.GetLearnReport> {
    final GetLearnReportQuery.Data.DataMapper delegate;

    LearnReportReader(GetLearnReportQuery.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public GetLearnReportQuery.GetLearnReport read(ResponseReader reader) {
        return delegate.learnReportMapper.map(reader);
    }
}

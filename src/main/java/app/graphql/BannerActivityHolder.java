package app.graphql;

import com.syrenor.qicaobear.type.PassAnswerStatsInput;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;
import java.util.List;

class BannerActivityHolder implements e_2.b_2 {
    final QueryVariablesWriter queryVariablesWriter;

    BannerActivityHolder(QueryVariablesWriter queryVariablesWriter) {
        this.queryVariablesWriter = queryVariablesWriter;
    }

    /**
     * Only reached with a non-null list. Null elements are written as null, which keeps length and
     * positions, and a non-PassAnswerStatsInput element throws ClassCastException.
     */
    @Override
    public void a(e_2.a_2 itemWriter) throws IOException {
        for (PassAnswerStatsInput passAnswerStatsInput : (List<PassAnswerStatsInput>) (List) this.queryVariablesWriter.variables.queryDto.a) {
            itemWriter.a(passAnswerStatsInput != null ? passAnswerStatsInput.a() : null);
        }
    }
}

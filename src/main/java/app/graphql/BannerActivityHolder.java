/*
 * Serializes a list of PassAnswerStatsInput objects into a query variable, one object per element,
 * with null elements written as null. QueryVariablesWriter builds it only when its list is
 * non-null, so no null check is done here.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PassAnswerStatsInput;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

class BannerActivityHolder implements InputFieldWriter.ListWriter {
    final QueryVariablesWriter queryVariablesWriter;

    BannerActivityHolder(QueryVariablesWriter queryVariablesWriter) {
        this.queryVariablesWriter = queryVariablesWriter;
    }

    @Override
    public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
        // Each element is cast as it is iterated, so every entry must be a PassAnswerStatsInput or
        // null.
        for (PassAnswerStatsInput passAnswerStatsInput : (List<PassAnswerStatsInput>) (List) this.queryVariablesWriter.variables.queryDto.a) {
            itemWriter.writeObject(passAnswerStatsInput != null ? passAnswerStatsInput.marshaller() : null);
        }
    }
}

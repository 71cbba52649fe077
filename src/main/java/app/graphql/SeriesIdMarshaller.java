/*
 * Writes the seriesId value of a GetBookSeriesByIdQuery's variables as an int into the input field
 * writer when request variables are serialized.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class SeriesIdMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GetBookSeriesByIdQuery.GetBookSeriesByIdVariables variables;

    SeriesIdMarshaller(GetBookSeriesByIdQuery.GetBookSeriesByIdVariables variables) {
        this.variables = variables;
    }

    @Override public void marshal(InputFieldWriter writer) throws IOException {
                // Only this one key is written.
                writer.writeInt("seriesId", variables.seriesId);
            }
}

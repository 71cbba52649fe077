/*
 * Writes one response object into the writer: first its __typename string under the first
 * descriptor in BookSeriesListQuery.variables.FIELDS, then the nested variables object's own
 * fields through that object's marshaller.
 */
package app.graphql;

class BookCloudListItemMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery.ResultVariables resultVariables;

    BookCloudListItemMarshaller(BookSeriesListQuery.ResultVariables resultVariables) {
        this.resultVariables = resultVariables;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(BookSeriesListQuery.variables.FIELDS[0], resultVariables.typename);
        resultVariables.variables.marshaller().marshal(writer);
    }
}

package app.graphql;

class BookCloudListItemMarshaller implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery.ResultVariables resultVariables;

    BookCloudListItemMarshaller(BookSeriesListQuery.ResultVariables resultVariables) {
        this.resultVariables = resultVariables;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes __typename first, then the nested variables' fields into the same writer, flat in
        // one object.
        writer.a(BookSeriesListQuery.variables.FIELDS[0], resultVariables.typename);
        resultVariables.variables.marshaller().a(writer);
    }
}

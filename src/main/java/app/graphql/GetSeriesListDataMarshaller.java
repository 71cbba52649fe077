/*
 * Writes a GetSeriesListQuery.Data back out. The book series list goes under the getBookSeriesList
 * field, and GetSeriesListWriter emits each item in order through that item's own marshaller.
 */
package app.graphql;

class GetSeriesListDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetSeriesListQuery.Data owner;

    GetSeriesListDataMarshaller(GetSeriesListQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Index 0 ties this write to the first ResponseField in GetSeriesListQuery.Data.FIELDS.
        writer.writeList(GetSeriesListQuery.Data.FIELDS[0], this.owner.bookSeriesList, new GetSeriesListWriter(this));
    }
}

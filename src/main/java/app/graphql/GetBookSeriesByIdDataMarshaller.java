/*
 * Writes a GetBookSeriesByIdData through a ResponseWriter. FIELDS[0] carries the
 * bookSeriesLevelList list, written through a ListWriter over this marshaller. FIELDS[1] carries
 * bookSeriesById, and a null marshaller is passed when that object is null.
 */
package app.graphql;

class GetBookSeriesByIdDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetBookSeriesByIdQuery.GetBookSeriesByIdData data;
    GetBookSeriesByIdDataMarshaller(GetBookSeriesByIdQuery.GetBookSeriesByIdData data) {
        this.data = data;
    }
    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GetBookSeriesByIdQuery.GetBookSeriesByIdData.FIELDS[0], this.data.bookSeriesLevelList, new ListWriter(this));
        writer.writeObject(GetBookSeriesByIdQuery.GetBookSeriesByIdData.FIELDS[1], this.data.bookSeriesById != null ? this.data.bookSeriesById.marshaller() : null);
    }
}

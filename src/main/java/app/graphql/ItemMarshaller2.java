package app.graphql;

class ItemMarshaller2 implements com.apollographql.apollo.api.internal.i {
    final GetBookSeriesByIdQuery.GetBookSeriesByIdData data;
    ItemMarshaller2(GetBookSeriesByIdQuery.GetBookSeriesByIdData data) {
        this.data = data;
    }
    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(GetBookSeriesByIdQuery.GetBookSeriesByIdData.FIELDS[0], this.data.bookSeriesLevelList, new ListWriter(this));
        // Fields are written in FIELDS order. A null bookSeriesById is written as null without
        // touching its marshaller.
        writer.a(GetBookSeriesByIdQuery.GetBookSeriesByIdData.FIELDS[1], this.data.bookSeriesById != null ? this.data.bookSeriesById.marshaller() : null);
    }
}

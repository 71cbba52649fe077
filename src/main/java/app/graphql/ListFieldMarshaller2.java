package app.graphql;

class ListFieldMarshaller2 implements com.apollographql.apollo.api.internal.i {
    final BookSeriesListQuery2.Data owner;

    ListFieldMarshaller2(BookSeriesListQuery2.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Index 0 ties this write to the first ResponseField in BookSeriesListQuery2.Data.FIELDS.
        writer.a(BookSeriesListQuery2.Data.FIELDS[0], this.owner.bookSeriesList, new ListWriter12(this));
    }
}

package app.graphql;

class ListFieldMarshaller2 implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookSeriesListQuery2.Data owner;

    ListFieldMarshaller2(BookSeriesListQuery2.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Index 0 ties this write to the first ResponseField in BookSeriesListQuery2.Data.FIELDS.
        writer.writeList(BookSeriesListQuery2.Data.FIELDS[0], this.owner.bookSeriesList, new ListWriter12(this));
    }
}

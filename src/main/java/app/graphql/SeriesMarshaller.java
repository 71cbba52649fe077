package app.graphql;

class SeriesMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetTaskItemListQuery.Data series;

    SeriesMarshaller(GetTaskItemListQuery.Data series) {
        this.series = series;
    }

    @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Writes the task item list under the first response field, passing each list to
        // TaskItemListWriter for its items.
        writer.writeList(GetTaskItemListQuery.Data.FIELDS[0], series.getTaskItemList, new TaskItemListWriter(this));
    }
}

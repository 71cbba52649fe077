package app.graphql;

class WeekClassGroupActivityCountMarshaller implements com.apollographql.apollo.api.internal.i {
    final WeekClassGroupActivityCountQuery.Data owner;

    WeekClassGroupActivityCountMarshaller(WeekClassGroupActivityCountQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // The count is a boxed Integer and may be null; it is passed on as is.
        writer.a(WeekClassGroupActivityCountQuery.Data.FIELDS[0], this.owner.getWeekClassGroupActivityCount);
    }
}

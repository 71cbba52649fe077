package app.graphql;

class ResultListMarshaller implements com.apollographql.apollo.api.internal.i {
    final BooksByConditionQuery.Data owner;

    ResultListMarshaller(BooksByConditionQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Index 0 must stay in step with the order of Data.fields.
        writer.a(BooksByConditionQuery.Data.fields[0], this.owner.booksByCondition, new ListWriter10(this));
    }
}

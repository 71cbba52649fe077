package app.graphql;

class PairFieldMarshaller implements com.apollographql.apollo.api.internal.i {
    final DifficultyAndBooksQuery.Data owner;

    PairFieldMarshaller(DifficultyAndBooksQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Indexes follow the FIELDS order, with difficultyList written first and then
        // booksByCondition; reordering FIELDS means changing both lines.
        writer.a(DifficultyAndBooksQuery.Data.FIELDS[0], this.owner.difficultyList, new ListWriter8(this));
        writer.a(DifficultyAndBooksQuery.Data.FIELDS[1], this.owner.booksByCondition, new ListWriter11(this));
    }
}

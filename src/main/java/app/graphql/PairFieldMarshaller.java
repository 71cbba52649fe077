/*
 * Writes the difficulty-and-books data as two list fields in FIELDS order: difficultyList at index
 * 0, then booksByCondition at index 1, each with its own list writer bound to this marshaller.
 */
package app.graphql;

class PairFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final DifficultyAndBooksQuery.Data owner;

    PairFieldMarshaller(DifficultyAndBooksQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(DifficultyAndBooksQuery.Data.FIELDS[0], this.owner.difficultyList, new DifficultyAndBooksDifficultyListWriter(this));
        writer.writeList(DifficultyAndBooksQuery.Data.FIELDS[1], this.owner.booksByCondition, new DifficultyAndBooksBookListWriter(this));
    }
}

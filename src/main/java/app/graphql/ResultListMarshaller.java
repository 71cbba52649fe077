/*
 * Writes the books-by-condition data as its one list field, fields[0], passing the list to a
 * BooksByConditionListWriter bound to this marshaller.
 */
package app.graphql;

class ResultListMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BooksByConditionQuery.Data owner;

    ResultListMarshaller(BooksByConditionQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(BooksByConditionQuery.Data.fields[0], this.owner.booksByCondition, new BooksByConditionListWriter(this));
    }
}

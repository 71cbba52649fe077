/*
 * Writes the booksModel fragment held by a BooksByConditionQuery fragments object into the
 * response writer, so its fields appear inline in the enclosing object.
 */
package app.graphql;

class BookListModelFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BooksByConditionQuery.GetBooksByCondition.Fragments fragments;

    BookListModelFragmentMarshaller(BooksByConditionQuery.GetBooksByCondition.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(fragments.booksModel.marshaller());
    }
}

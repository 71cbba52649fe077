package app.graphql;

class BookListModelFragmentMarshaller implements com.apollographql.apollo.api.internal.i {
    final BooksByConditionQuery.GetBooksByCondition.Fragments fragments;

    BookListModelFragmentMarshaller(BooksByConditionQuery.GetBooksByCondition.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Writes only the booksModel fields. No __typename is written here.
        writer.a(fragments.booksModel.marshaller());
    }
}

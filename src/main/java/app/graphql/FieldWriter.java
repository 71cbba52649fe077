package app.graphql;

class FieldWriter implements com.apollographql.apollo.api.internal.i {

    final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments;

    FieldWriter(DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {

        // Only the fragment is written here, through whatever difficultyModel.b() returns; no
        // field name of its own is written.
        writer.a(fragments.difficultyModel.b());
    }
}

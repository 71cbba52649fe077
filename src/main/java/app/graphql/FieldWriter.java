package app.graphql;

class FieldWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    final DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments;

    FieldWriter(DifficultyAndBooksQuery.DifficultyListItem.DifficultyListItemFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        // Only the fragment is written here, through whatever difficultyModel.marshaller() returns; no
        // field name of its own is written.
        writer.writeFragment(fragments.difficultyModel.marshaller());
    }
}

package app.graphql;

import app.graphql.DifficultyListQuery.DifficultyListItem;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class DataFieldWriter implements i {
    final DifficultyListItem item;

    DataFieldWriter(DifficultyListItem item) {
        this.item = item;
    }

    @Override
    public void a(k writer) {
        writer.a(DifficultyListItem.FIELDS[0], item.typename);
        item.fragments.marshaller().a(writer);
    }
}

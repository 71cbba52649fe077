package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ItemFieldMarshaller implements i {
    final GetPbPracticeQuery.Data data;

    ItemFieldMarshaller(GetPbPracticeQuery.Data data) {
        this.data = data;
    }

    /**
     * A null pbPractice is written as a null marshaller for the field rather than being skipped.
     */
    @Override
    public void a(k writer) {
        ResponseField responseField = GetPbPracticeQuery.Data.FIELDS[0];
        GetPbPracticeQuery.GetPbPractice getPbPractice = this.data.pbPractice;
        writer.a(responseField, getPbPractice != null ? getPbPractice.marshaller() : null);
    }
}

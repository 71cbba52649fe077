package app.graphql;

import app.graphql.GetPassAnswerQuery.WordRemember;
import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ItemMarshaller4 implements i {
    final WordRemember wordRemember;

    ItemMarshaller4(WordRemember wordRemember) {
        this.wordRemember = wordRemember;
    }

    /**
     * The typename is written under FIELDS[0] first, and then the fragment fields follow through
     * the same writer.
     */
    @Override public void a(k writer) {
        writer.a(WordRemember.FIELDS[0], wordRemember.typename);
        wordRemember.fragments.marshaller().marshal(writer);
    }
}

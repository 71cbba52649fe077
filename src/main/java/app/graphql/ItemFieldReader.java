/*
 * Reads a pass-answer extend model from a response by passing the reader to the mapper held in the
 * ItemRef fragments mapper.
 */
package app.graphql;

import app.graphql.GetPassAnswerQuery.ItemRef;
import app.graphql.model.PassAnswerExtendModel;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

class ItemFieldReader implements ObjectReader<PassAnswerExtendModel> {
    final ItemRef.Fragments.FragmentsMapper fragmentsMapper;

    ItemFieldReader(ItemRef.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override public PassAnswerExtendModel read(ResponseReader reader) {
        // The model's fields are read from the current reader position, with no further nesting.
        return fragmentsMapper.pbPassAnswerExtendModelMapper.map(reader);
    }
}

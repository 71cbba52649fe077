package app.graphql;

import app.graphql.GetPassAnswerQuery.ItemRef;
import app.graphql.model.PassAnswerExtendModel;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.j.c_2;

/**
 * Reads an item by delegating to the fragments mapper's pass-answer mapper, so the item's shape is
 * defined by that mapper.
 */
class ItemFieldReader implements c_2<PassAnswerExtendModel> {
    final ItemRef.Fragments.FragmentsMapper fragmentsMapper;

    ItemFieldReader(ItemRef.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override public PassAnswerExtendModel a(j reader) {
        return fragmentsMapper.pbPassAnswerExtendModelMapper.a(reader);
    }
}

package app.graphql;

import app.graphql.model.GoodsModel;

class LessonMapper2 implements com.apollographql.apollo.api.internal.j.c_2<GoodsModel> {
    final GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper owner;

    LessonMapper2(GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public GoodsModel a(com.apollographql.apollo.api.internal.j reader) {
        // Delegates to the fragments mapper's goodsModelMapper, passing on the same reader the
        // enclosing object is read from.
        return this.owner.goodsModelFieldMapper.a(reader);
    }
}

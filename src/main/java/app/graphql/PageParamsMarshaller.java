package app.graphql;

import java.io.IOException;

class PageParamsMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final GoodsListQuery.PageParams pageParams;

   PageParamsMarshaller(GoodsListQuery.PageParams pageParams) {
        this.pageParams = pageParams;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // The keys are fixed strings, so renaming the Java fields does not change what is sent.
        // They are written in this order: userId, pageNo, pageSize.
        writer.a("userId", pageParams.userId);
        writer.a("pageNo", pageParams.pageNo);
        writer.a("pageSize", pageParams.pageSize);
    }
}

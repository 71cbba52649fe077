/*
 * Writes a GoodsListQuery page request as three integer input fields, userId, pageNo and pageSize,
 * in that order, taken from the PageParams it wraps.
 */
package app.graphql;

import java.io.IOException;

class PageParamsMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final GoodsListQuery.PageParams pageParams;

   PageParamsMarshaller(GoodsListQuery.PageParams pageParams) {
        this.pageParams = pageParams;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeInt("userId", pageParams.userId);
        writer.writeInt("pageNo", pageParams.pageNo);
        writer.writeInt("pageSize", pageParams.pageSize);
    }
}

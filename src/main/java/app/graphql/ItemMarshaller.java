/*
 * Writes a GetGroupTaskDetailQuery GetTaskStatus into a response writer in field order: the
 * __typename string, then finishList and unfinishList, each list through its own writer built
 * around this marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetGroupTaskDetailQuery.GetTaskStatus res1;

  ItemMarshaller(GetGroupTaskDetailQuery.GetTaskStatus res1) {
    this.res1 = res1;
  }

  @Override public void marshal(ResponseWriter writer) {
    // Each value is paired with the FIELDS entry of the same index, so FIELDS order and these
    // calls must stay aligned.
    writer.writeString(GetGroupTaskDetailQuery.GetTaskStatus.FIELDS[0], res1.typename);
    writer.writeList(GetGroupTaskDetailQuery.GetTaskStatus.FIELDS[1], res1.finishList, new FinishListWriter(this));
    writer.writeList(GetGroupTaskDetailQuery.GetTaskStatus.FIELDS[2], res1.unfinishList, new UnfinishListWriter(this));
  }
}

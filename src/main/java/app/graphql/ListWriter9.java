package app.graphql;

import com.syrenor.qicaobear.type.UseTimeInput;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;
import java.util.List;

class ListWriter9 implements e_2.b_2 {
  final UseTimeRecordListMarshaller useTimeRecordListMarshaller;

  ListWriter9(UseTimeRecordListMarshaller useTimeRecordListMarshaller) {
    this.useTimeRecordListMarshaller = useTimeRecordListMarshaller;
  }

  /**
   * A null element is written as a null entry rather than skipped, so every item keeps its
   * position in the list.
   */
  @Override public void a(e_2.a_2 listItemWriter) throws IOException {
    for (UseTimeInput $item : ((List<UseTimeInput>) this.useTimeRecordListMarshaller.owner.pbUserUseTimeRecordList.value)) {
      listItemWriter.a(($item != null) ? $item.marshaller() : null);
    }
  }
}

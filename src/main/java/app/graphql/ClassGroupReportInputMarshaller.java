/*
 * Writes the variables of the class-group report mutation into the request input, handing the
 * nested ClassGroupReportDto to the writer through that DTO's own marshaller.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ClassGroupReportDto;

import java.io.IOException;

class ClassGroupReportInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    final AddClassGroupReportMutation.Variables classGroupReportInput;

     ClassGroupReportInputMarshaller(AddClassGroupReportMutation.Variables classGroupReportInput) {
         this.classGroupReportInput = classGroupReportInput;
     }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        // An undefined Input writes nothing. A defined Input with a null value writes
        // classGroupReportDto as an explicit null. This keeps an omitted argument distinct from a
        // cleared one.
        if (classGroupReportInput.classGroupReportDto.defined) {
            writer.writeObject("classGroupReportDto", classGroupReportInput.classGroupReportDto.value != null ? ((ClassGroupReportDto) classGroupReportInput.classGroupReportDto.value).marshaller() : null);
        }
    }
}

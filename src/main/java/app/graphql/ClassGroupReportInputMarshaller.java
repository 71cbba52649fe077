package app.graphql;

import com.syrenor.qicaobear.type.ClassGroupReportDto;

import java.io.IOException;

/**
 * Writes the classGroupReportDto variable of AddClassGroupReportMutation.
 */
class ClassGroupReportInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
    final AddClassGroupReportMutation.Variables classGroupReportInput;

     ClassGroupReportInputMarshaller(AddClassGroupReportMutation.Variables classGroupReportInput) {
         this.classGroupReportInput = classGroupReportInput;
     }

    @Override
    public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
        // When b is unset nothing is written. When b is set and a is null, an explicit null is
        // written.
        if (classGroupReportInput.classGroupReportDto.defined) {
            writer.a("classGroupReportDto", classGroupReportInput.classGroupReportDto.value != null ? ((ClassGroupReportDto) classGroupReportInput.classGroupReportDto.value).marshaller() : null);
        }
    }
}

/*
 * Supplies the constant operation name "getTranslationByWord" through the OperationName interface.
 */
package app.graphql;

final class TranslationOperationName implements com.apollographql.apollo.api.OperationName {
    TranslationOperationName() {
    }

    @Override
    public String name() {
        return "getTranslationByWord";
    }
}

package app.graphql;

/**
 * Writes a GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments back in the order of its response fields.
 */
class ClassGroupFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments classGroupFragments;

  ClassGroupFragmentsWriter(GetClassGroupListQuery.ClassGroupItem.ClassGroupFragments classGroupFragments) {
    this.classGroupFragments = classGroupFragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}

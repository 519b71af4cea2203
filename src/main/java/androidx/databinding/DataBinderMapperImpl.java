// Stands in for the class that the data-binding compiler generates for an app: the merged mapper
// that DataBindingUtil loads, holding the app's own mapper (com.ralvenia.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvenia.DataBinderMapperImpl());
  }
}

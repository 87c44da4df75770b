// Stands in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the app module: the merged mapper DataBindingUtil starts from, holding the app's
// mapper (which brings in the mvvm and base adapters mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalredor.technology.ev.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as an app's build would generate it: the app's mapper
 * and the word module's, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Lookups ask mappers in the order added, so the app's mapper answers first.
        addMapper(new bd.fy.zhishi.DataBinderMapperImpl());
        addMapper(new com.valtaza.calritia.lib.DataBinderMapperImpl());
    }
}

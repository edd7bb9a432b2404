// Stand-in for the data-binding processor's output: the app-level mapper that DataBindingUtil
// loads by this name. It merges the app's mapper (com.alvatra.master.DataBinderMapperImpl, which
// lists its dependencies itself). Written by hand because the build does not run that processor.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvatra.master.DataBinderMapperImpl());
    }
}

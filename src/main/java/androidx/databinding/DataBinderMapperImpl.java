package androidx.databinding;

/**
 * Written into the app by the data binding compiler: DataBindingUtil creates this class by name
 * and asks it for the binding of each inflated layout. It hands on to the app module's mapper,
 * com.bratetra.galnenia.DataBinderMapperImpl, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // by package: MergedDataBinderMapper loads "<package>.DataBinderMapperImpl" on first use
        addMapper("com.bratetra.galnenia");
    }
}

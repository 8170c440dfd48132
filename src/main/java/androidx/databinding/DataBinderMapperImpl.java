package androidx.databinding;

/**
 * The app-level merged data-binding mapper that {@link DataBindingUtil} loads: it holds the app's
 * mapper, whose collectDependencies() adds the libraries' mappers (base adapters, signature pad).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private constructor; only DataBindingUtil's loader creates it.
     */
    DataBinderMapperImpl() {
        // Only the app's mapper is added here; library mappers come in through its
        // collectDependencies().
        addMapper(new br.com.fenlalin.prolog.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: merges this app's module mapper, which in turn brings in
 * the mappers it collects as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrevel.obradex.DataBinderMapperImpl());
  }
}

package stark.common.basic;

/**
 * Stand-in for the data-binding mapper of the stark app framework (not served), which binds none
 * of this app's layouts.
 */
public class DataBinderMapperImpl extends com.valtaza.common.res.DataBinderMapperImpl {
}

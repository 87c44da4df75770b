package binding;

/**
 * Variable ids of the com.sollania.mvvm layouts, as listed by com.sollania.mvvm.DataBinderMapperImpl
 * (InnerBrLookup).
 */
public class BindingIds {
    public static final int refreshLoadBean = 1;
}

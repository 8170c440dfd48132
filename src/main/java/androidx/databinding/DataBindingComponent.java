package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler adds a getter here for each class that
 * declares instance (non-static) binding adapters; every binding adapter of this app is static, so
 * the component declares nothing.
 */
public interface DataBindingComponent {
}

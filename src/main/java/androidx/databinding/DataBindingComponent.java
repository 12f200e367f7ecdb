package androidx.databinding;

/**
 * The component that an app's build would generate for its binding adapters; the app declares
 * none.
 */
public interface DataBindingComponent {
}

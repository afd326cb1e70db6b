package androidx.databinding;

/**
 * Stand-in for the data binding runtime's component interface (no registry here serves the
 * runtime). This app declares no binding adapters that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}

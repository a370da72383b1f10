// Stand-in for the data-binding library (not served here).
package android.databinding;

public interface DataBindingComponent {
}

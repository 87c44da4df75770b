// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not on Maven
// Central). The binding classes only pass it along; the app declares no component getters.
package androidx.databinding;

public interface DataBindingComponent {
}

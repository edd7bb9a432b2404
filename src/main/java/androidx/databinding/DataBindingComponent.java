// Stand-in for the data-binding processor's output: the (empty) component interface it generates
// when no @BindingAdapter needs an instance. Written by hand because the build does not run that
// processor.
package androidx.databinding;

public interface DataBindingComponent {
}

/* Stand-in for the data-binding runtime's DataBindingComponent (no registry serves the runtime). */
package androidx.databinding;

/** Supplies instance binding adapters; the app binds with static adapters only, so it has no members. */
public interface DataBindingComponent {
}

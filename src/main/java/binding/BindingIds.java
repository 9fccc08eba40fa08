package binding;

/** Another name of BR, under which most finance and calculator bindings read the binding ids. */
public final class BindingIds extends BR {
  private BindingIds() {}
}

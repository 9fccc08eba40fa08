package binding;

/** Another name of BR, under which the account book and the unit tools read the binding ids. */
public final class BR2 extends BR {
  private BR2() {}
}

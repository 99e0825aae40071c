package unnamed;

/** Marks a parameter, field or return value that may be null and must be checked. */
public @interface CheckedReturn {
}

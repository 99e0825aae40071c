package unnamed;

/**
 * Stand-in for the window insets type that OnApplyWindowInsetsListener names in this package (the
 * served androidx one lives elsewhere): only passed through, so it has no members.
 */
public class WindowInsetsCompat {
}

package unnamed;

/**
 * Build environment: 0 selects the plain H5 address form, 1 to 3 the hash-route form.
 */
public class AppConfig {
    public static int environmentType = 0;
}

package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for a portability marker on types
 * (the app imports it from this package, where no registry serves it).
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface PortableType {
}

package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a parameter or a return value that is never null. */
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface NonNull {
}

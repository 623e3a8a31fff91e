// Stand-in for the platform SDK's compile-time RecentlyNonNull annotation, which is in the SDK's
// compile jar and not in the androidx.annotation artifact: it marks a value that must not be null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}

/*
 * A runtime-retained annotation carrying one class value, which is DefaultProvider when omitted.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithProvider {
    Class with() default DefaultProvider.class;
}

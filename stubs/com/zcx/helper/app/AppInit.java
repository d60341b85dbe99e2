// Stands in for com.zcx.helper.app.AppInit (the maker's helper library): app name (preferences, root folder) and design width for scaling.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    String name();

    boolean crash();

    boolean log();

    int width();

    float scale();
}

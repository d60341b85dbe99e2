// Stands in for com.zcx.helper.http.note.HttpFinish (the maker's helper library); kept as metadata, callbacks are always delivered.
package com.zcx.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpFinish {
    boolean value();
}

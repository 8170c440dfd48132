/*
 * Stand-in for DBFlow 4 (not served by the registry): marks the database class. Its name and
 * version are read from the generated *_Database definition, not from this annotation.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Database {

    String name();

    int version();
}

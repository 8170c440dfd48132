/*
 * Stand-in for DBFlow 4 (not served by the registry): marks a model class as a table. The table
 * code itself is the generated *_Table adapter already in the tree, so this is only a marker.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Table {

    /**
     * The database class the table belongs to.
     */
    Class<?> database();
}

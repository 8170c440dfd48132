/*
 * Stand-in for DBFlow 4 (not served by the registry): marks a model field as (part of) the primary
 * key (marker only; the generated *_Table adapter does the mapping).
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface PrimaryKey {

    /**
     * True when SQLite assigns the key on insert.
     */
    boolean autoincrement() default false;
}

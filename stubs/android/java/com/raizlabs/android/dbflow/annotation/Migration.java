/*
 * Stand-in for DBFlow 4 (not served by the registry): marks a migration class. The version each
 * migration runs at is the one the generated *_Database registers it with (addMigration).
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Migration {

    int version();

    Class<?> database();
}

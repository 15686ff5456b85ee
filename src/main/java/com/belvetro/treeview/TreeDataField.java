/*
 * Marks the field that TreeBuilder casts straight to TreeNodeData as the node payload. It is kept
 * at runtime so reflection can see it.
 */
package com.belvetro.treeview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TreeDataField {}

/*
 * A final class with no fields, methods or declared constructors.
 */
package com.welrozo;

public final class EmptyHolder {
}

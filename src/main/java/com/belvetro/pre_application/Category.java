/*
 * Declares no members and serves only as the element type of menu collections.
 */
package com.belvetro.pre_application;

class Category {
}

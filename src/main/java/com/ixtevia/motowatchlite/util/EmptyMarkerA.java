/*
 * Empty final class with no fields, constructors or methods.
 */
package com.ixtevia.motowatchlite.util;

public final class EmptyMarkerA {
}

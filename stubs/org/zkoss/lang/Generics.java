/*
 * Stand-in for the generics helper of the maker's common library, which this
 * build does not fetch: only the member this project calls.
 */
package org.zkoss.lang;

public class Generics {
	/**
	 * Returns the object cast, unchecked, to the type the caller expects.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object o) {
		return (T) o;
	}
}

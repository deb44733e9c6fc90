/*
 * Generic callback type with two type parameters and no methods.
 */
package pluginbase;

public interface PairCallback<A, B> {
}

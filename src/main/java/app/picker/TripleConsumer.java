/*
 * Accepts three untyped values at once and returns no result.
 */
package app.picker;

public interface TripleConsumer {
    void accept(Object x, Object y, Object z);
}

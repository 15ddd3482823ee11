// Stand-in for the pcore framework: an event listener.
package pcore.event;

public interface Listener<T> {
    void trigger(T event);
}

/*
 * Contract to bind and unbind children by position and report count.
 */
package app.model2;

public interface Dispatcher {
    void bind(ChildPosition position, LayoutSpec spec);

    int getCount();

    void unbind(ChildPosition position);
}

/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package app.logging;

public abstract class BaseModel {
    public BaseModel() {
    }
}

package colors;

/** A transfer function of a colour space: maps one channel value to another. */
public interface ColorTransform {
    double transform(double value);
}

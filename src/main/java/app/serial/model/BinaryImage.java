package app.serial.model;

/** A native library loaded in the process, as a report lists it: architecture, name and build id. */
public final class BinaryImage {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BinaryImage(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}

package app.libraryinfo;

/**
 * Reports the versions of the libraries in use, as one string.
 */
public interface ComponentInfo {

    String getInfo();
}

package app.libraryinfo;

/**
 * A library's name and version, as the library components declare them.
 */
public abstract class LibraryDescriptor {

    public abstract String getLibraryName();

    public abstract String getVersion();

    public static LibraryDescriptor create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }
}

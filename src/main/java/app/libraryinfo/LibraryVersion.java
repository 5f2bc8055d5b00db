package app.libraryinfo;

/**
 * The default implementation of a library declaration.
 */
public final class LibraryVersion extends LibraryDescriptor {
    public final String libraryName;
    public final String version;

    /**
     * Both values are required: a null name or version throws NullPointerException, so a
     * constructed instance never holds null in either field.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryDescriptor with the same name and version counts as equal, not only another
        // LibraryVersion. Both strings are compared case-sensitively.
        if (o instanceof LibraryDescriptor) {
            LibraryDescriptor other = (LibraryDescriptor) o;
            // Verifica igualdad por nombre de librería y versión
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Mixes the name hash and then the version hash with the multiplier 1000003, and int
        // overflow simply wraps. Equal name and version always give the same hash, as equals
        // requires.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    /**
     * Devuelve el nombre de la librería.
     *
     * @return el nombre de la librería
     */
    @Override
    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Devuelve la versión de la librería.
     *
     * @return la versión de la librería
     */
    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Devuelve una representación en cadena del objeto de la versión de la librería.
     *
     * @return la cadena que representa el objeto
     */
    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + '}';
    }
}

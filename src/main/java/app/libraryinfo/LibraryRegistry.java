package app.libraryinfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The one process-wide set of library versions that are declared outside the components.
 */
public class LibraryRegistry {

    private static final LibraryRegistry INSTANCE = new LibraryRegistry();

    private final Set<LibraryDescriptor> versions = new HashSet<>();

    public static LibraryRegistry getInstance() {
        return INSTANCE;
    }

    public Set<LibraryDescriptor> getRegisteredVersions() {
        return Collections.unmodifiableSet(versions);
    }
}

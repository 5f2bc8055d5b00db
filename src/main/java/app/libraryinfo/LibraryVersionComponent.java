package app.libraryinfo;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Component that reports the versions of the given libraries and of those held by the library registry.
 */
public class LibraryVersionComponent implements ComponentInfo {
    /**
     * Formatted once in the constructor, so later changes to the injected set are not reflected.
     * The registry, in contrast, is read on every getInfo call.
     */
    public final String versionString;
    public final LibraryRegistry environment;

    /**
     * Construye un nuevo componente de versión de biblioteca.
     *
     * @param libraryVersions las versiones de las bibliotecas a registrar
     * @param environment     el registro de bibliotecas
     */
    public LibraryVersionComponent(Set<LibraryDescriptor> libraryVersions, LibraryRegistry environment) {
        this.versionString = formatVersions(libraryVersions);
        this.environment = environment;
    }

    /**
     * Crea la definición del componente que depende del conjunto de versiones de bibliotecas.
     *
     * @return el componente que registra la versión de la biblioteca
     */
    public static Component<ComponentInfo> component() {
        return Component.builder(ComponentInfo.class)
                .add(Dependency.setOf(LibraryDescriptor.class))
                .factory(c -> create(c))
                .build();
    }

    /**
     * Crea una nueva instancia de componente a partir de un contenedor dado.
     *
     * @param container el contenedor que provee las dependencias (en este caso, el conjunto de bibliotecas)
     * @return el componente de versión de la biblioteca
     */
    public static ComponentInfo create(ComponentContainer container) {
        // The registry comes from LibraryRegistry.getInstance() rather than from the container, so
        // component() does not declare it as a dependency.
        return new LibraryVersionComponent(container.setOf(LibraryDescriptor.class), LibraryRegistry.getInstance());
    }

    /**
     * Formatea las versiones de las bibliotecas en una cadena que muestra el nombre y la versión.
     *
     * @param libraryVersions el conjunto de versiones de bibliotecas a formatear
     * @return la cadena con las versiones formateadas
     */
    public static String formatVersions(Set<LibraryDescriptor> libraryVersions) {
        // Writes "name/version" pairs in the set's iteration order, separated by one space with no
        // trailing space. For example, core 1.2 and ktx 3 give "core/1.2 ktx/3". An empty set
        // yields an empty string.
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryDescriptor> iterator = libraryVersions.iterator();

        // Recorre todas las versiones y las formatea
        while (iterator.hasNext()) {
            LibraryDescriptor version = iterator.next();
            builder.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInfo() {
        // Si no hay versiones adicionales, solo devolvemos la versión registrada.
        if (environment.getRegisteredVersions().isEmpty()) {
            return versionString;
        }
        // Si hay versiones adicionales, las concatenamos.
        return versionString + " " + formatVersions(environment.getRegisteredVersions());
    }
}

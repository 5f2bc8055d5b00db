package app.libraryinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Fábrica de componentes de biblioteca.
 */
public class LibraryComponents {

    /**
     * Crea un {@link Component} para una biblioteca cuya versión se extrae de un {@link Context}.
     *
     * @param libraryName El nombre de la biblioteca a registrar.
     * @param extractor   Extrae dinámicamente la versión desde un {@link Context}.
     * @return Un componente usado para registrar la versión de la biblioteca.
     */
    public static Component<?> contextComponent(String libraryName, ValueExtractor<Context> extractor) {
        // The version is read from the Context each time the container builds the descriptor, not
        // when this component is declared.
        return Component.intoSetBuilder(LibraryDescriptor.class)
                .add(Dependency.required(Context.class))
                .factory((container) -> createLibraryVersion(libraryName, extractor, container))
                .build();
    }

    /**
     * Crea un {@link Component} para una biblioteca de registro.
     *
     * @param libraryName El nombre de la biblioteca.
     * @param version     La versión de la biblioteca.
     * @return El componente.
     */
    public static Component<?> libraryComponent(String libraryName, String version) {
        // The descriptor is created here, once, with the given version, before any container
        // exists.
        return Component.intoSet(LibraryDescriptor.create(libraryName, version), LibraryDescriptor.class);
    }

    /**
     * Hands the Context taken from the container to the extractor, and the extracted string
     * becomes the version.
     */
    public static LibraryDescriptor createLibraryVersion(String libraryName, ValueExtractor extractor, ComponentContainer container) {
        return LibraryDescriptor.create(
                libraryName,
                extractor.extract(container.get(Context.class))
        );
    }

    /**
     * Una utilidad para extraer una versión desde un objeto de algún tipo.
     *
     * @param <T> El tipo desde donde extraer.
     */
    public interface ValueExtractor<T> {
        /**
         * Extrae un valor desde el objeto de tipo {@code <T>}
         *
         * @param value El objeto desde donde extraer.
         * @return El valor extraído.
         */
        String extract(T value);
    }
}

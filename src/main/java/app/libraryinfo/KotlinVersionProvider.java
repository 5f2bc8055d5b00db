package app.libraryinfo;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/**
 * La clase KotlinVersionProvider se encarga de obtener la versión de Kotlin usada en el proyecto.
 */
public final class KotlinVersionProvider {

    /**
     * Obtiene la versión actual de Kotlin en tiempo de ejecución.
     *
     * @return La versión actual de Kotlin como una cadena de texto. Si la versión no está disponible, devuelve null.
     */
    @Nullable
    public static String getKotlinVersion() {
        // KotlinVersion is absent when the Kotlin runtime is not on the classpath. The resulting
        // NoClassDefFoundError becomes null, so callers must handle null.
        try {
            // Intenta obtener la versión de Kotlin a través de KotlinVersion
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError error) {
            // Si no se encuentra la clase KotlinVersion, devuelve null indicando que la versión de Kotlin no está disponible
            return null;
        }
    }

}

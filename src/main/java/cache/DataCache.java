package cache;

/**
 * The application's cache object, created at start-up (WatchApplication.cacheManager). Nothing
 * reads from it yet, so it holds nothing.
 */
public class DataCache {
}

/*
 * Offers two static methods that take a callback plus plan values or an item list, and neither
 * body uses its arguments.
 */
package app.drasalia;

import java.util.List;

// No-op hooks for SportCallback.
public final class SportDispatcher {
  public static void dispatchProgress(
      SportCallback sportCallback, float planDistance, int planCalories) {}

  public static void dispatchItems(SportCallback sportCallback, List items) {}
}

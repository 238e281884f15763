/*
 * Builds a fixed, ordered list of launch targets once, during class initialization. It selects the
 * first target whose isAvailable returns true.
 */
package app.launcher;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LaunchTargetRegistry {
   public static final LaunchTargetRegistry instance;
   public static final List targets;
   // First available target, or null when none is available.
   public static final LaunchTarget selected;
   static {
      LaunchTargetRegistry registry = new LaunchTargetRegistry();
      instance = registry;
      // Order sets priority: the alternative target is used only when the preferred one reports
      // unavailable.
      List list = CollectionsKt.listOf(new LaunchTarget[]{new PreferredLaunchTarget(), new AlternativeLaunchTarget()});
      targets = list;
      Iterator iterator = ((Iterable)list).iterator();
      Object candidate;
      while(true) {
         if (iterator.hasNext()) {
            candidate = iterator.next();
            if (!((LaunchTarget)candidate).isAvailable()) {
               continue;
            }
         } else {
            // When no target is available, the iterator runs out and selected becomes null.
            candidate = null;
         }

         break;
      }

      // Availability is checked only this once, so a later change in availability is never
      // reflected in selected.
      selected = (LaunchTarget)candidate;
   }
}

/*
 * Holds a flag and a counter that clone copies field by field. Both fields are primitives, so a
 * copy shares no state with the original.
 */
package unnamed;

public final class CloneableState implements Cloneable {
   public boolean enabled;
   public int count;

   @Override
   public final CloneableState clone() {
      try {
         return (CloneableState)super.clone();
      } catch (CloneNotSupportedException ex) {
         // This should never happen
         throw new AssertionError();
      }
   }
}

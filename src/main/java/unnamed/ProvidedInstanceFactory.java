/*
 * Each get builds a new ProvidedInstance; create obtains a factory from
 * ProvidedInstanceFactoryHolder.
 */
package unnamed;

public final class ProvidedInstanceFactory implements Factory {
   public static ProvidedInstanceFactory create() {
      return ProvidedInstanceFactoryHolder.getInstance();
   }

   @Override
   public final Object get() {
      return new ProvidedInstance();
   }
}

package unnamed;

public final class ProviderFactory2 implements Factory {
   public static ProviderFactory2 create() {
      return ProviderFactory2Holder.getInstance();
   }

   /**
    * Each call builds a new ProvidedInstance; nothing is cached.
    */
   @Override
   public final Object get() {
      return new ProvidedInstance();
   }
}

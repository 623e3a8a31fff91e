/*
 * Holds one int constant, assigned once in the static initializer.
 */
package unnamed;

public final class ResourceIds {
  public static final int libraryName;

  static {
    libraryName = 2131099759;
  }
}

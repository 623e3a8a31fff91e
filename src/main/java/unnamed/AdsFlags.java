/*
 * Declares four boolean configuration flags, each made by ConfigFlag.create from a string key with
 * a default of false. All four are assigned once in the static initializer when the class first
 * loads.
 */
package unnamed;

public final class AdsFlags {
  public static final ConfigFlag<Boolean> FORCE_DYNAMITE_LOADING_ENABLED;
  public static final ConfigFlag<Boolean> FORCE_LOCAL_LOADING_ENABLED;
  public static final ConfigFlag<Boolean> WRITE_SDK_CSI_TO_FILE_ENABLED;
  public static final ConfigFlag<Boolean> CLICK_TRACKING;

  static {
    FORCE_DYNAMITE_LOADING_ENABLED = ConfigFlag.create("gad:force_dynamite_loading_enabled", false);
    FORCE_LOCAL_LOADING_ENABLED = ConfigFlag.create("gad:force_local_loading_enabled", false);
    WRITE_SDK_CSI_TO_FILE_ENABLED = ConfigFlag.create("gads:sdk_csi_write_to_file", false);
    CLICK_TRACKING = ConfigFlag.create("gads:click_tracking_enabled", false);
  }
}

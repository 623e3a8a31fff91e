/*
 * Checks that AdConfig.createConfig reads per-format flags from FlagRegistry, and that AdConfig,
 * MetadataParcel and StringHolder survive being written to and read from an android Parcel under
 * Robolectric. The ParcelWriter tests show the object format: a header records where an object
 * ends, readers skip field numbers they don't know, and reading past the recorded end throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private static final String[] FORMATS = {"rewarded_", "interstitial_", "app_open_"};
    /**
     * Each flag name is a FORMATS prefix plus a NAMES entry, and setFlags takes one value per name
     * in NAMES order.
     */
    private static final String[] NAMES = {"width", "height", "timeout", "tag", "reload"};

    private static void setFlags(int format, Object... values) {
        for (int f = 0; f < NAMES.length; f++) {
            FlagRegistry.instance().set(ConfigFlag.create(FORMATS[format] + NAMES[f], null), values[f]);
        }
    }

    @After
    public void clearFlags() {
        // Sets all 15 flags of the three formats to null after each test, because FlagRegistry is
        // shared and its flags would otherwise carry into later tests.
        for (int i = 0; i < 3; i++) {
            setFlags(i, new Object[5]);
        }
    }

    private static List<Object> values(AdConfig c) {
        return Arrays.asList(c.format, c.width, c.height, c.timeout, c.tag, c.policy, c.policyIndex, c.flags);
    }

    /**
     * Writes the value, rewinds to 0 and reads it back with the creator, so an equal value list
     * shows that every listed field round-trips.
     */
    private static <T> T reparcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void createConfigReadsTheFlagsOfItsFormat() {
        String[] reloads = {"oldest", "lfu", "lru"};
        // Reload names map to policies as oldest 1, lfu 3 and lru 2, with policyIndex one less and
        // flags 0.
        int[] policies = {1, 3, 2};
        for (int i = 0; i < 3; i++) {
            setFlags(i, 10 + i, 20 + i, 30 + i, "t" + i, reloads[i]);
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(Arrays.asList(AdFormat.values()[i], 10 + i, 20 + i, 30 + i, "t" + i, policies[i], policies[i] - 1, 0),
                    values(AdConfig.createConfig(AdFormat.values()[i], null)));
        }
        assertEquals(null, AdConfig.createConfig(null, null));
    }

    @Test
    public void otherReloadIsLruAndValuesSurviveAParcel() {
        // No reload value gives policy 2, the same policy as lru.
        AdConfig config = new AdConfig(null, AdFormat.AppOpen, 1, 2, 3, "tag", null, null);
        assertEquals(2, config.policy);
        assertEquals(values(config), values(reparcel(config, AdConfig.CREATOR)));
    }

    @Test
    public void metadataAndStringHolderRoundTrip() {
        MetadataParcel m = reparcel(new MetadataParcel("n", null, "e"), MetadataParcel.CREATOR);
        assertEquals(Arrays.asList("n", null, "e"), Arrays.asList(m.name, m.value, m.extra));
        assertEquals("s", ((StringHolder) reparcel(new StringHolder("s"), StringHolder.CREATOR)).value);
    }

    @Test
    public void unknownFieldsAreSkippedUpToTheEnd() {
        Parcel p = Parcel.obtain();
        // beginObjectHeader returns the header position, which finishObjectHeader later fills with
        // the object's end.
        int pos = ParcelWriter.beginObjectHeader(p);
        ParcelWriter.writeInt(p, 9, 5);
        ParcelWriter.writeString(p, 8, "x", false);
        ParcelWriter.writeString(p, 1, "s", false);
        ParcelWriter.finishObjectHeader(p, pos);
        p.writeInt(77);
        p.setDataPosition(0);
        // StringHolder reads field 1 and skips fields 9 and 8, then stops at the recorded end, so
        // the next int is the 77 written after it.
        assertEquals("s", ((StringHolder) StringHolder.CREATOR.createFromParcel(p)).value);
        assertEquals(77, p.readInt());
    }

    @Test(expected = IllegalStateException.class)
    public void readingPastTheRecordedEndFails() {
        Parcel p = Parcel.obtain();
        new MetadataParcel("n", "v", "e").writeToParcel(p, 0);
        p.setDataPosition(0);
        // Overwrites the first header int, which changes the end the reader sees, so reading the
        // fields runs past it and throws.
        p.writeInt(8);
        p.setDataPosition(0);
        MetadataParcel.CREATOR.createFromParcel(p);
    }
}

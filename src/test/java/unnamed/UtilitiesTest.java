/*
 * Checks several small helpers: an index-based list iterator over an array, a collector that
 * completes a task once every pending API result is in, lenient string formatting, a toString that
 * survives exceptions, an independent clone, and a localized lookup that falls back to the "en"
 * value.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.JsonReader;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void listIteratorWalksBothWays() {
        // Starting at index 1, next gives "b", and previous walks back to index 0.
        IndexedListIterator it = new IndexedListIterator.OverArray(new Object[] {"a", "b"}, 1);
        assertEquals("b", it.next());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertEquals(0, it.nextIndex());
        assertThrows(NoSuchElementException.class, it::previous);
        // A start index past the array length is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator.OverArray(new Object[1], 2));
    }

    /**
     * Builds the collector by setting its fields directly; pendingCount is the number of results
     * that completes it.
     */
    private static ResultCollector collector(int pending) {
        ResultCollector collector = new ResultCollector();
        collector.pendingCount = pending;
        collector.completionSource = new TaskSource<>();
        collector.results = new CompactHashMap<>();
        collector.messages = new CompactHashMap<>();
        return collector;
    }

    @Test
    public void collectorCompletesOnceWithMessages() {
        ResultCollector collector = collector(2);
        ApiId<?> a = new ApiId<>();
        ApiId<?> b = new ApiId<>();
        collector.addResult(a, new ConnectionStatus(0), "a ok");
        // With one of two results in, the task has no result yet.
        assertNull(collector.completionSource.getResult());
        collector.addResult(b, new ConnectionStatus(0), "b ok");
        assertEquals("b ok", collector.completionSource.getResult().get(b));
        // A result that arrives after completion doesn't make the task fail, even when it is a
        // failure.
        collector.addResult(a, new ConnectionStatus(8), "late");
        assertNull(collector.completionSource.getException());
    }

    @Test
    public void collectorFailsWithAllResultsWhenAnyFailed() {
        ResultCollector collector = collector(2);
        ApiId<?> a = new ApiId<>();
        ConnectionStatus failed = new ConnectionStatus(8);
        collector.addResult(a, failed, "a");
        // A failure doesn't fail the task until every pending result has arrived.
        assertNull(collector.completionSource.getException());
        collector.addResult(new ApiId<>(), new ConnectionStatus(0), "b");
        UnavailableApisException e = (UnavailableApisException) collector.completionSource.getException();
        assertSame(failed, e.results.get(a));
        // The exception holds the status of every API, including the one that succeeded.
        assertEquals(2, e.results.size());
        assertNull(collector.completionSource.getResult());
    }

    @Test
    public void lenientFormatKeepsMissingAndBracketsExtraArguments() {
        // Missing arguments leave their %s in place.
        assertEquals("a 1 b %s", Strings.lenientFormat("a %s b %s", 1));
        // Only %s is replaced, so %d stays; extra arguments are appended in brackets, with null
        // shown as "null".
        assertEquals("%d 1 [2, null]", Strings.lenientFormat("%d %s", 1, 2, null));
    }

    @Test
    public void safeToStringReportsAThrowingToString() {
        Object bad = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        String text = Strings.safeToString(bad);
        assertTrue(text, text.startsWith("<" + bad.getClass().getName() + "@"));
        // In place of the string, the text names the object's class and the class of the exception
        // it threw.
        assertTrue(text, text.endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void cloneIsIndependent() {
        CloneableState state = new CloneableState();
        state.enabled = true;
        state.count = 3;
        // Changing the copy leaves the original's fields as they were.
        CloneableState copy = state.clone();
        assertTrue(copy.enabled);
        copy.enabled = false;
        copy.count = 4;
        assertTrue(state.enabled);
        assertEquals(3, state.count);
    }

    @Test
    public void getLocalizedFallsBack() {
        LocalizedModel<Object> model = new LocalizedModel<Object>() {
            @Override
            public void populate(List<Object> categories) {
            }

            @Override
            public Object parseItem(JsonReader reader, double modelWeight) {
                return null;
            }

            @Override
            public double getWeight() {
                return 0;
            }
        };
        model.putValue("en", "dog");
        model.putValue("fr", "chien");
        model.putValue("de", null);
        // A language with a value gives that value, and a language whose value is null or that is
        // unknown gives the "en" value.
        assertEquals("chien", model.getLocalized("fr"));
        assertEquals("dog", model.getLocalized("de"));
        assertEquals("dog", model.getLocalized("ja"));
        // The keys word1 and word2 give an empty string, and ocategory and ouid give null, even
        // with "en" set.
        assertEquals("", model.getLocalized("word1"));
        assertEquals("", model.getLocalized("word2"));
        assertNull(model.getLocalized("ocategory"));
        assertNull(model.getLocalized("ouid"));
    }
}

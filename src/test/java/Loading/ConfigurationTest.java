/*
 * Writes two names to the record store and replaces one, then counts the store's records directly.
 */
package Loading;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The record store behind the high score, the unlocked level and the ad flag. */
public class ConfigurationTest {

    @Test
    public void valuesAreAddedOnceThenReplacedAndKeptApartByName() throws Exception {
        Phone.start();
        // A fresh in-memory store gives an empty string for a name never set.
        assertEquals("", Configuration.Get("score"));
        Configuration.Set("score", "100");
        Configuration.Set("highscore", "900");
        Configuration.Set("score", "250");
        assertEquals("250", Configuration.Get("score"));
        assertEquals("900", Configuration.Get("highscore"));
        RecordStore store = RecordStore.openRecordStore(Configuration.rsName, false);
        // Two records, not three: the second score replaced its record.
        assertEquals(2, store.getNumRecords());
        store.closeRecordStore();
    }
}

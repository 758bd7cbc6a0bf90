package app.graphics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The digests that request signing rests on: lower-case hex, zero-padded, "" for no input. */
@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {
    @Test
    public void digestsAreZeroPaddedLowerHex() {
        assertEquals("0cc175b9c0f1b6a831c399e269772661", CryptoUtils.md5("a"));
        assertEquals("ca978112ca1bbdcafac231b39a23dc4da786eff8147c4e72b9807785afee48bb", CryptoUtils.sha256("a"));
        assertEquals("", CryptoUtils.md5(""));
        assertEquals("", CryptoUtils.sha256(null));
    }
}

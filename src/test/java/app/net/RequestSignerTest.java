/*
 * Signs a request for a fixed path with RequestSigner.buildSignParams and takes the sign value
 * apart to check each of its four dash-separated fields.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;

import app.graphics.CryptoUtils;
import okhttp3.Request;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** sign = time-random-uid-md5(path-time-random-uid-key), time shifted by the domain file's offset. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {
    @Test
    public void signCarriesTimeRandomUidAndDigest() {
        // The test expects bannerUrl "k" to be the trailing key inside the digest, as the last
        // assertion rebuilds it.
        AppInfo.getInstance().bannerUrl = "k";
        AppInfo.getInstance().cdnUrl = "100";
        UserInfo.getInstance().userId = "7";
        long now = System.currentTimeMillis() / 1000L;
        Request request = new Request.Builder().url("http://127.0.0.1/api/video/list").build();

        Map<String, Object> params = RequestSigner.buildSignParams(request);

        String[] parts = ((String) params.get("sign")).split("-");
        assertEquals(4, parts.length);
        long time = Long.parseLong(parts[0]);
        // The test expects cdnUrl "100" to shift the time by 100 seconds; the upper bound allows
        // one second to pass between reading now and signing.
        assertTrue(time >= now + 100 && time <= now + 101);
        assertEquals(8, parts[1].length());
        assertEquals("7", parts[2]);
        assertEquals(CryptoUtils.md5("/api/video/list-" + parts[0] + "-" + parts[1] + "-7-k"), parts[3]);
    }
}

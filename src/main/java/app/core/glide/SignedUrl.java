/*
 * Glide URL whose cache key drops the sign (or else auth_key) query parameter, so one image
 * fetched with different signatures shares one cache entry.
 */
package app.core.glide;

import com.bumptech.glide.load.model.GlideUrl;

public class SignedUrl extends GlideUrl
{
    public String url;

    public SignedUrl(String url)
    {
        super(url);
        this.url = url;
    }

    @Override
    public String getCacheKey()
    {
        return url.replace(getSignature(), "");
    }

    public final String getSignature()
    {
        String url = this.url;
        // auth_key is tried only when neither ?sign= nor &sign= occurs. Example: for
        // a?x=1&sign=abc&y=2, pos is the & before sign, split is the & before y, and sign=abc& is
        // cut, giving key a?x=1&y=2; when the parameter is last, its leading ? or & is cut as
        // well.
        int pos = url.indexOf("?sign=") >=0 ? this.url.indexOf("?sign=") : this.url.indexOf("&sign=");
        if (pos == -1)
        {
            url = this.url;
            pos = url.indexOf("?auth_key=") >= 0 ? this.url.indexOf("?auth_key=") : this.url.indexOf("&auth_key=");
        }

        String signature = "";
        if (pos != -1)
        {
            int split = this.url.indexOf("&", pos + 1);

            if (split != -1) {
                signature = this.url.substring(pos + 1, split + 1);
            } else {
                signature = this.url.substring(pos);
            }
        }

        return signature;
    }
}

/*
 * Decodes GIF images for Glide from a stream whose bytes first pass through
 * ImageCrypt.stripHeader. The whole stream is read into memory, the stripped bytes are wrapped in
 * a ByteBuffer, and Glide's stock ByteBuffer GIF decoder does the actual decoding. That wrapped
 * decoder is built once per instance from the registry's header parsers and Glide's bitmap and
 * array pools.
 */
package app.core.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.prirovio.o147.app.image.ImageCrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class EncryptedGifDecoder implements ResourceDecoder<InputStream, GifDrawable>
{
    public final ByteBufferGifDecoder gifDecoder;

    public EncryptedGifDecoder(Context context, Glide glide, Registry registry)
    {
        gifDecoder = new ByteBufferGifDecoder(context,
                                     registry.getImageHeaderParsers(),
                                     glide.getBitmapPool(),
                                     glide.getArrayPool());
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1; any IOException yields null rather
     * than a partial array, and the stream is left open.
     */
    public static byte[] readStream(InputStream is)
    {
        ByteArrayOutputStream result = new ByteArrayOutputStream(16384);
        try
        {
            byte[] buffer = new byte[16384];
            int len;
            while((len = is.read(buffer)) != -1)
            {
                result.write(buffer, 0, len);
            }
            result.flush();
        }catch (IOException ex)
        {
            return null;
        }

        return result.toByteArray();
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException
    {
        // Accepts every stream, so which inputs reach this decoder depends only on where it is
        // registered.
        return true;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException
    {
        byte[] bytes = readStream(source);
        if (bytes == null)
        {
            throw new IOException("Failed to read GIF data");
        }
        // A null from stripHeader makes decode return null, which tells Glide this decoder
        // produced nothing; a read failure instead throws.
        byte[] target = ImageCrypt.stripHeader(bytes);
        if (target == null)
        {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(target);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }
}

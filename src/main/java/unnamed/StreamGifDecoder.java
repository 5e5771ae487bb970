/*
 * Decodes GIF streams with Glide by reading the whole stream into memory and passing it on as a
 * ByteBuffer to a decoder supplied by the caller. handles first uses the header parsers to check
 * for a GIF and checks that animation is not disabled in the options. decode then buffers the
 * stream and delegates, so the buffer-based decoder does all the GIF work. A read error makes
 * decode return null instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A class for decoding to a {@link GifDrawable} object from a stream of Gif data by wrapping a
 * {@link ByteBuffer} decoder.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // Both conditions must hold: with GifOptions.DISABLE_ANIMATION set this decoder declines
        // even a real GIF.
        return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils
                .getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        byte[] data = inputStreamToBytes(source);
        // A null from inputStreamToBytes means the read failed, and decode passes that null on.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        // ByteBuffer.wrap shares the array without copying it, so the whole GIF is held in memory
        // once.
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }

    private static final int BUFFER_SIZE = 16384;

    /**
     * Copies the stream into a growing ByteArrayOutputStream in 16384-byte reads, so for example a
     * 40000-byte GIF takes three reads of 16384, 16384 and 7232 bytes.
     */
    private static byte[] inputStreamToBytes(InputStream is) {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(BUFFER_SIZE);
        int nRead;
        byte[] data = new byte[BUFFER_SIZE];
        try {
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            Log.isLoggable(TAG, Log.WARN);
            // On any IOException the bytes read so far are discarded and null is returned.
            return null;
        }
        return buffer.toByteArray();
    }
}

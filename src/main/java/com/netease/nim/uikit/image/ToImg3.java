/*
 * Downloads an image from a URL and decodes it at half width and height. It returns null when an
 * IOException occurs. The call blocks until the download finishes, so it belongs off Android's
 * main thread, where network access is rejected.
 */
package com.netease.nim.uikit.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ToImg3 {

    public final static Bitmap returnBitMap(String url){
        Bitmap bitmap = null;
        try {
            URL myfileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myfileUrl.openConnection();
            conn.setDoInput(true);
            int fileSize = conn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // content length is -1 when the server does not send it
            BufferedInputStream bs = fileSize > 0 ? new BufferedInputStream(is, fileSize) : new BufferedInputStream(is);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 keeps every second pixel on each axis, so a 1000x800 image
            // decodes to 500x400, a quarter of the memory.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeStream(bs, new Rect(0, 0, 0, 0), options);
            bs.close();
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stays null when the request throws or the stream cannot be decoded.
        return bitmap;
    }

}

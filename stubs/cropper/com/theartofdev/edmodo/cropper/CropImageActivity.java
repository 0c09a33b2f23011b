// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), not served by any registry: only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the source image to the largest centred area of the requested aspect ratio (the whole
 * image when none is set), writes it as JPEG to the output URI (or a cache file) and finishes
 * with RESULT_OK and that URI; RESULT_CANCELED when the image can't be read or written. It has
 * no screen of its own, so rotation and flipping are not offered.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Uri output = request.getParcelableExtra(CropImage.EXTRA_OUTPUT);
        CharSequence title = request.getCharSequenceExtra(CropImage.EXTRA_CROP_BUTTON_TITLE);
        if (title != null) {
            setTitle(title);
        }
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Can't decode " + source);
            }
            int ax = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int ay = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (ax > 0 && ay > 0) {
                if ((long) width * ay > (long) height * ax) {
                    width = (int) ((long) height * ax / ay);
                } else {
                    height = (int) ((long) width * ay / ax);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            if (output == null) {
                output = Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_OUTPUT, output).setData(output));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

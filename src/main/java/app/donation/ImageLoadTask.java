/*
 * Loads a picture from a URL off the main thread and shows it in the given ImageView.
 * doInBackground expects its argument array to be a String array whose first element is the URL.
 */
package app.donation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask extends AsyncTask {

    public ImageView imageView;

    public ImageLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }



    @Override
    public Object doInBackground(Object[] objects) {
        Bitmap mIcon11 = null;
        String url = ((String[]) objects)[0];

        try (InputStream in = new URL(url).openStream()) {
            mIcon11 = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        return mIcon11;
    }

    @Override
    public void onPostExecute(Object result) {

        Bitmap bmp = (Bitmap) result;

        imageView.setImageBitmap(bmp);
    }
}

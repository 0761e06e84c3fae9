/*
 * Supplies one row view per drawable resource id in the given array, each row inflated from the
 * given layout and showing that image decoded at reduced size. getView inflates a new row on every
 * call and fills its picImageView with the bitmap from decodeImage. decodeImage reads the image
 * bounds first, then decodes with a power-of-two sample size. Exceptions during lookup or decoding
 * are logged, and the row is returned without an image.
 */
package com.caltario.dehalakshana.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.caltario.dehalakshana.R;

public class ImageListAdapter extends BaseAdapter{
    Context context;
    private int[] resImages;
    private int listItemLayout;
    /**
     * Static, so all instances share one inflater, and each constructor call replaces it.
     */
    private static LayoutInflater inflater;

    public ImageListAdapter(Context context, int listItemLayout, int[] resImages) {
        this.context = context;
        this.resImages = resImages;
        this.listItemLayout = listItemLayout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return resImages.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the resource id stored there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = inflater.inflate(listItemLayout, null);
        try {
            ImageView picImageView = itemView.findViewById(R.id.picImageView);
            Bitmap bitmap = decodeImage(position);
            picImageView.setImageBitmap(bitmap);
        }
        catch (Exception e){
            Log.i("---LIM---", e.getMessage());
        }
        return itemView;
    }

    private Bitmap decodeImage(int position) throws OutOfMemoryError {
        // decode image size
        // get image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding, outWidth and outHeight are filled without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resImages[position], options);
        // downsample by powers of two while both sides stay at least 480 px
        int scale = 1;
        // For a 2000x1500 image: scale 1 gives 1000 and 750, both at least 480, so scale becomes
        // 2; then 500 and 375 fails, leaving scale 2 and a 1000x750 bitmap.
        while(options.outWidth / scale / 2 >= 480 &&
                options.outHeight / scale / 2 >= 480){
            scale *= 2;
        }
        // use decoded size
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        return BitmapFactory.decodeResource(context.getResources(), resImages[position], options2);
    }
}

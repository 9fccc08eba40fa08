/*
 * Full-screen image viewer: it takes a file path from the "filepath" intent extra, loads it with
 * Glide into a PinchImageView, and closes when either the back button or the image is tapped.
 * getImage is a separate decoding path that reads the file's size first, decodes a downsampled
 * bitmap, and rotates it according to its EXIF orientation.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import binding.ImageViewBinding;

import com.alrelio.lyracss.basecomponent.R;
import com.bumptech.glide.Glide;

import settings.AppSettings;

import java.io.IOException;

public class ImageViewActivity extends Activity {
    private ImageViewBinding mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        mBinding.setSettings(AppSettings.instance.getSettings());
        ImageButton ibBack = findViewById(R.id.ib_back);
        String filepath = getIntent().getStringExtra("filepath");
        PinchImageView image = findViewById(R.id.image);
        Glide.with(this).load(filepath).into(image);
        ibBack.setOnClickListener(v->finish());
        image.setOnClickListener(v-> finish());
    }

    private Bitmap getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are decoded.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);//此时返回bm为空
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        int ww;
        int hh;
        // The target is half the screen along the image's longer side, with the other side scaled
        // to keep the aspect ratio: for a 4000×3000 image on a 1080-wide screen, ww = 540 and hh =
        // 540*3000/4000 = 405.
        if(w>h){
            ww = this.getWindowManager().getDefaultDisplay().getWidth()/2;
            hh = ww*h/w;
        }else{
            hh = this.getWindowManager().getDefaultDisplay().getHeight()/2;
            ww = w*hh/h;
        }
        int be = 1;
        // 按 2 的幂缩小，直到宽或高的一半不再超过目标尺寸
        if (h > hh || w > ww) {
            int halfHeight = h / 2;
            int halfWidth = w / 2;
            // The sample size doubles only while both halves still exceed the target. For
            // 4000×3000 the halves are 2000×1500: be goes 1→2→4, then 1500/4 = 375 is not above
            // 405, so the image decodes at 1000×750.
            while (halfHeight / be > hh && halfWidth / be > ww) {
                be *= 2;
            }
        }
        Bitmap bitmap = null;
        try {
            newOpts.inSampleSize = be;
            newOpts.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
            if (bitmap == null) {
                Toast.makeText(this, "文件读取失败", Toast.LENGTH_SHORT).show();
                return bitmap;
            }
            ExifInterface exif = new ExifInterface(srcPath);  //读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the 90 and 180 degree tags are corrected; any other value falls to default and
            // leaves the bitmap unrotated.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                default:
                    break;
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),matrix, true);
            return  bitmap;
        } catch (IOException e) {
            return null;
        }
    }

}

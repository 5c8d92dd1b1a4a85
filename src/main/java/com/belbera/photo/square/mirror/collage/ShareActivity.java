/*
 * Reads a file path from the launching intent, decodes that file and shows it, and on a tap of the
 * share button sends the same file through a system chooser as a JPEG stream. The path stored in
 * onCreate is the only link between the two steps: onClick wraps it in a file URI, so onCreate
 * must have run first.
 */
package com.belbera.photo.square.mirror.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the saved picture, whose path is the "mImageUri" extra, and shares it.
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        imagePath = getIntent().getStringExtra("mImageUri");
        ((ImageView) findViewById(R.id.shareImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }
}

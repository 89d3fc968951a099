/*
 * Plays the "furl" address full screen in a VideoView built in code, with system media controls.
 * Each request for the stream carries the "Cookie" extra as its cookie header, and "Title" sets
 * the screen title.
 */
package net.Bellanor.Aksalxvr99java_Base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

/**
 * Plays "furl", sending "Cookie" as the request's cookie header.
 */
public class XPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("Title"));

        // The view is created in code and used as the whole content, so no layout file is
        // involved.
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(intent.getStringExtra("furl")),
                Collections.singletonMap("Cookie", intent.getStringExtra("Cookie")));
        // Calling start right after setting the address is allowed: VideoView holds the request
        // and starts playing once the stream is prepared.
        video.start();
    }
}

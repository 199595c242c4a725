/*
 * Stand-in for com.piterwilson.audio.MP3RadioStreamPlayer (not served from Maven Central): plays
 * the file or address through the platform's MediaPlayer and reports start, stop and error to
 * its delegate.
 */
package com.piterwilson.audio;

import android.media.MediaPlayer;

import java.io.IOException;

public class MP3RadioStreamPlayer {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String urlString;
    private MP3RadioStreamDelegate delegate;
    private boolean stopped;

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public void play() throws IOException {
        mediaPlayer.setDataSource(urlString);
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            delegate.onRadioPlayerPlaybackStarted(this);
        });
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stopped = true;
            delegate.onRadioPlayerError(this);
            return true;
        });
        delegate.onRadioPlayerBuffering(this);
        mediaPlayer.prepareAsync();
    }

    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        delegate.onRadioPlayerStopped(this);
    }

    public void release() {
        mediaPlayer.release();
    }
}

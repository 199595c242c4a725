/*
 * Stand-in for com.czt.mp3recorder.MP3Recorder (not served from Maven Central): records the
 * microphone through AudioRecord and encodes the sound to MP3 into the file with the served LAME
 * port jump3r. A microphone that can't be opened is reported to the error handler as message 22.
 */
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    public static final int ERROR_TYPE = 22;
    private static final int SAMPLE_RATE = 44100;

    private final File file;
    private Handler errorHandler;
    private volatile boolean recording;
    private volatile boolean pause;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 8192));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            if (errorHandler != null) {
                errorHandler.sendEmptyMessage(ERROR_TYPE);
            }
            return;
        }
        FileOutputStream out = new FileOutputStream(file);
        record.startRecording();
        recording = true;
        thread = new Thread(() -> encode(record, out), "MP3Recorder");
        thread.start();
    }

    private void encode(AudioRecord record, FileOutputStream out) {
        LameEncoder encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false),
                64, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        byte[] pcm = new byte[encoder.getPCMBufferSize()];
        byte[] mp3 = new byte[encoder.getMP3BufferSize()];
        try {
            while (recording) {
                int read = record.read(pcm, 0, pcm.length);
                if (read > 0 && !pause) {
                    out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
                }
            }
            out.write(mp3, 0, encoder.encodeFinish(mp3));
        } catch (IOException e) {
            Log.e("MP3Recorder", "writing " + file + " failed", e);
        } finally {
            record.stop();
            record.release();
            encoder.close();
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

/*
 * isHasPermission first checks the permission, then opens a 16 kHz mono 16-bit recording, starts
 * it and reads one buffer. Any failed step or exception gives false, and the recording is stopped
 * and released in every case.
 */
package com.alrelio.lyracss.asr.engine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

/**
 * Whether the microphone can really be used: the permission is granted and a recording can be
 * opened (some systems grant the permission but refuse the device, or another app holds it).
 */
public class Recorder {
    private static final int SAMPLE_RATE = 16000;

    public static boolean isHasPermission(Context context) {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code when the format is unsupported; in that
        // case 16000 bytes is used instead.
        if (size <= 0) {
            size = SAMPLE_RATE;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            // size counts bytes and each short takes two, so size / 2 shorts fill the buffer
            // exactly. For example, 1280 bytes is read as 640 shorts. A negative count is an error
            // code.
            return record.read(new short[size / 2], 0, size / 2) >= 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                try {
                    // stop can throw on a recording that never started; the exception is ignored
                    // so that release still runs.
                    record.stop();
                } catch (Exception ignored) {
                }
                record.release();
            }
        }
    }
}

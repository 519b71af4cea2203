/*
 * Routes call audio to the given device by forwarding it to AudioManager.setCommunicationDevice.
 */
package app.ui.listeners;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioDeviceHelper {
    public static void applyCommunicationDevice(AudioManager audioManager, AudioDeviceInfo info) {
        audioManager.setCommunicationDevice(info);
    }
}

package youtubeinternal;

import android.os.RemoteException;

/**
 * Stand-in for the YouTube app's player service (YouTube player library and YouTube app: plain stand-in): keeps the video it was given.
 */
public class PlayerService {
    public String videoId;

    public void loadVideo(String videoId) throws RemoteException {
        this.videoId = videoId;
    }
}

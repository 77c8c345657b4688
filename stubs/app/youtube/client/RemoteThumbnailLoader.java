package app.youtube.client;

import android.os.RemoteException;

/**
 * Stand-in for the YouTube app's thumbnail loader (YouTube player library and YouTube app: plain stand-in): its service keeps the video
 * whose thumbnail it was asked for.
 */
public class RemoteThumbnailLoader extends ThumbnailLoaderBase {
    public final Service service;

    public RemoteThumbnailLoader(Service service) {
        this.service = service;
    }

    public static class Service {
        public String videoId;

        public void setVideo(String videoId) throws RemoteException {
            this.videoId = videoId;
        }
    }
}

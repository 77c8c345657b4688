package playerimpl;

import youtubeinternal.PlayerService;

/**
 * Stand-in for the YouTube player handle (YouTube player library and YouTube app: plain stand-in).
 */
public class PlayerHandle {
    public final PlayerService service;

    public PlayerHandle(PlayerService service) {
        this.service = service;
    }
}

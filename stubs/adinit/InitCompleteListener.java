package adinit;

/**
 * Stand-in for the ads SDK's initialization listener (ads SDK start-up: plain stand-in, no network).
 */
public interface InitCompleteListener {
    void onInitialized();
}

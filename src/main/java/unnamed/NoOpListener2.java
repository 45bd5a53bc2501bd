package unnamed;

/**
 * Listener implementation that ignores all events.
 * 
 */
final class NoOpListener2 implements Listener2 {

    /**
     * @see unnamed.Listener2#isEnabled
     */
    @Override
    public boolean isEnabled(int hint) {
        return false;
    }

    /**
     * @see unnamed.Listener2#onEvent
     */
    @Override
    public void onEvent(int event, String message) {
    }

}

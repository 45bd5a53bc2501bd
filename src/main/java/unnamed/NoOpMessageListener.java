package unnamed;

/**
 * Listener implementation that ignores all events.
 * 
 */
final class NoOpMessageListener implements MessageListener {

    /**
     * @see unnamed.MessageListener#isEnabled
     */
    @Override
    public boolean isEnabled(int hint) {
        return false;
    }

    /**
     * @see unnamed.MessageListener#onEvent
     */
    @Override
    public void onEvent(int event, String message) {
    }

}

/*
 * Adapts a `ProgressUpdater` to `Runnable`, so that each run calls its `update` once.
 */
package unnamed;

class UpdaterRunnable implements Runnable {
    final ProgressUpdater updater;

    UpdaterRunnable(ProgressUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.update();
    }
}

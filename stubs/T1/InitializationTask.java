// Stand-in for Mobile Ads' initialization task.
package T1;

public final class InitializationTask implements Runnable {
    private final MobileAdsSettingsManager manager;

    public InitializationTask(MobileAdsSettingsManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initialize();
    }
}

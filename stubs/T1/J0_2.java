// Stand-in for Mobile Ads' initialization task.
package T1;

public final class J0_2 implements Runnable {
    private final L0_2 manager;

    public J0_2(L0_2 manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.a();
    }
}

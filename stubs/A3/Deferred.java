// Stand-in for Firebase's Deferred: whenAvailable.
package A3;

public interface Deferred {
    void a(Object handler);
}

// Stand-in for Firebase's Deferred.
package A3;

public interface Deferred {
    void whenAvailable(Object handler);
}

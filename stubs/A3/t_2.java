// Stand-in for Firebase's Deferred: whenAvailable.
package A3;

public interface t_2 {
    void a(Object handler);
}

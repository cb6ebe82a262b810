// Stand-in for a dependency-injection Provider.
package E1;

public interface ValueProvider {
    Object get();
}

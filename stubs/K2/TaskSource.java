// Stand-in for Play services' TaskCompletionSource: keeps the result it is given.
package K2;

public final class TaskSource {
    public Object result;

    public void complete(Object result) {
        this.result = result;
    }
}

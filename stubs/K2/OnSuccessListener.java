// Stand-in for Play services' OnSuccessListener.
package K2;

public interface OnSuccessListener {
    void onSuccess(Object result);
}

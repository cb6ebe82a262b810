// Stand-in for a RecyclerView callback part: the item count.
package n;

public interface CountProvider {
    int getItemCount();
}

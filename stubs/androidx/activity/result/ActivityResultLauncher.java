// Stand-in for androidx.activity's ActivityResultLauncher: made by AppCompatActivity.registerForActivityResult
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}

// Stand-in for Play services' SafeParcelable.
package p2;

import android.os.Parcelable;

public interface ParcelableMessage extends Parcelable {
}

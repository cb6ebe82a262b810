// Stand-in for androidx.room's RoomOpenDelegate.ValidationResult.
package A0;

public final class G_2 {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public G_2(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}

/*
 * Comparator with two orderings chosen by type: 0 orders FreewayEvent items by incTime ascending,
 * and any other value orders VideoEntity items by a number taken from their video id.
 */
package app.ui;

import java.util.Comparator;
import java.util.List;

import app.db.video.VideoEntity;
import app.freeway.FreewayEvent;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class EventComparator implements Comparator {
    public final int type;

    public EventComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        switch (this.type) {
            case 0:
                i = ComparisonsKt.compareValues(((FreewayEvent) obj).getIncTime(), ((FreewayEvent) obj2).getIncTime());
                break;
            default:
                // The id is split on "-" and the fourth piece is parsed as a float, so
                // "a-b-c-12.5" compares as 12.5; an id with fewer than four pieces or a
                // non-numeric piece throws.
                List split1 = StringsKt.split(((VideoEntity) obj).getVideoId(), new String[]{"-"}, false, 0);
                i = ComparisonsKt.compareValues(
                        Float.parseFloat((String) split1.get(3)),
                        Float.parseFloat(StringsKt.split(((VideoEntity) obj2).getVideoId(), new String[]{"-"}, false, 0).get(3)));
                break;
        }
        return i;
    }
}

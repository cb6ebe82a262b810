package app.ui;

import java.util.Comparator;
import java.util.List;

import app.db.video.VideoEntity;
import app.freeway.FreewayEvent;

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
                i = v3.b_2.n(((FreewayEvent) obj).getIncTime(), ((FreewayEvent) obj2).getIncTime());
                break;
            default:
                List split1 = a5.m_2.e0(((VideoEntity) obj).getVideoId(), new String[]{"-"});
                i = v3.b_2.n(
                        Float.parseFloat((String) split1.get(3)),
                        Float.parseFloat((String) a5.m_2.e0(((VideoEntity) obj2).getVideoId(), new String[]{"-"}).get(3)));
                break;
        }
        return i;
    }
}

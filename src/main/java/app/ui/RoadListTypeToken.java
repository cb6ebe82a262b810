package app.ui;

import app.db.video.VideoEntity;

public final class RoadListTypeToken extends s4.a_2<VideoEntity[]> {
}

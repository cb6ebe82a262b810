/*
 * A RecyclerView adapter over a fixed Station array. Each bind fills the row's texts, ticks the
 * checkbox from the favourites list, and forwards both the toggle and a row tap to the
 * ActivityListener. The list is only read, at bind time, so a change to it shows once the row is
 * bound again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.video.StationData;
import app.db.video.VideoEntity;
import app.freeway.Station;
import app.freeway.bridge.ActivityListener;

import com.ralbedex.freewaybroadcast.R;

import java.util.ArrayList;

/**
 * One row per speed section: its name, the north and south speeds with their cameras, and a
 * favourite toggle. favourites is the activity's list itself, so a refreshed row shows its change.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Station[] sections;
    public final ArrayList<StationData> favourites;
    public final ActivityListener listener;

    public FavoriteAdapter(Station[] sections, ArrayList<StationData> favourites, ActivityListener listener) {
        this.sections = sections;
        this.favourites = favourites;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.sections.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        // An anonymous holder is enough, since every view is looked up by id on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Station section = this.sections[position];
        View view = holder.itemView;
        // Also the name the favourite is saved and listed under.
        String name = section.getStart() + " - " + section.getEnd();
        ((TextView) view.findViewById(R.id.sectionName)).setText(name);
        ((TextView) view.findViewById(R.id.northText)).setText(describe("北(西)向", section.getNorth(), section.getNorthList()));
        ((TextView) view.findViewById(R.id.southText)).setText(describe("南(東)向", section.getSouth(), section.getSouthList()));
        // A row is ticked when any favourite's position equals this row's index, and duplicates
        // still give one tick. Only the position is compared: a favourite with index 3 ticks the
        // fourth row.
        boolean saved = false;
        for (StationData record : this.favourites) {
            if (record.getPosition() == position) {
                saved = true;
            }
        }
        CheckBox favourite = view.findViewById(R.id.favoriteCheck);
        // The old listener is removed first, so setting the checked state on a recycled row does
        // not fire onFavoriteChanged for another section.
        favourite.setOnCheckedChangeListener(null);
        favourite.setChecked(saved);
        // The lambda captures this bind's position and name; binding the row again replaces both
        // listeners.
        favourite.setOnCheckedChangeListener((button, checked) -> this.listener.onFavoriteChanged(position, name, checked));
        view.setOnClickListener(v -> this.listener.onSectionClick(section));
    }

    // The direction's speed, then one line per camera.
    private static String describe(String direction, int speed, VideoEntity[] videos) {
        // With a speed of 80 and two cameras, the text has three lines: the direction with "80
        // km/h", then each camera's comment. A null camera array leaves only the first line.
        StringBuilder text = new StringBuilder(direction + " " + speed + " km/h");
        if (videos != null) {
            for (VideoEntity video : videos) {
                text.append('\n').append(video.getComment());
            }
        }
        return text.toString();
    }
}

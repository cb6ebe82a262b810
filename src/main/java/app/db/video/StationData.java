/*
 * An immutable holder for one favourite row. getCode and getRouteCode both return roadCode, and
 * getPosition returns the section index.
 */
package app.db.video;

/**
 * Row of the favorite_stations table: a road's favourite section (its index on the videos
 * screen) with the name it is shown under.
 */
public final class StationData {
    private final String roadCode;
    private final String name;
    /**
     * 0 for a record not yet stored; rows read back through readAll carry the id stored in the
     * table.
     */
    private final int id;
    /**
     * The row's position in FavoriteAdapter's sections array, stored in the `index` column.
     */
    private final int index;

    // id 0 lets the database assign the row id.
    public StationData(String roadCode, String name, int id, int index) {
        this.roadCode = roadCode;
        this.name = name;
        this.id = id;
        this.index = index;
    }

    public final int getId() {
        return this.id;
    }

    public final String getCode() {
        return this.roadCode;
    }

    public final String getRouteCode() {
        return this.roadCode;
    }

    public final int getPosition() {
        return this.index;
    }

    public final String getStationName() {
        return this.name;
    }
}

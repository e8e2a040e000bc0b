package app.db.api;

/** A query that holds its SQL and replays its bound arguments onto a binder. */
public interface Bindable {
    String getSql();

    void bindTo(Binder binder);
}

package app.ui.handlers;

/** Something that can be refreshed. */
public interface Refreshable {
  /**
   * Implementers decide what refresh means for themselves.
   */
  void refresh();
}

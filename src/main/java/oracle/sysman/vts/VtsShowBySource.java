package oracle.sysman.vts;

/**
 * This interface defines the contract for an initiator of
 * "show by schema" events.
 */
public interface VtsShowBySource
{
  /**
   * @param showBySchema sets the current show by schema setting.
   * false is show by type.
   */
  void setShowBySchema(boolean showBySchema);
 
  /**
   * @param showByGroup sets the current show by Group setting.
   */
  void setShowByGroup(boolean showByGroup);

  /**
   * both the SchemaGroup
   * @param showBySchema sets the current show by schema setting.
   * @param showByGroup sets the current show by Group setting.
   */
  void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup);

  /**
   * @return the current show by schema setting.  false is show by type.
   */
  boolean getShowBySchema();

  /**
   * @return the current show by Group setting.
   */
  boolean getShowByGroup();

  /**
   * add a VtsShowByListener to the set of listeners for this type setting.
   * @param l the VtsShowByListener to add
   */
  void addShowByListener(VtsShowByListener l);

  /**
   * remove a VtsShowByListener from the set of listeners registered for
   * this type setting.
   * @param l the VtsShowByListener to remove from the registered set.
   */
  void removeShowByListener(VtsShowByListener l);
}

package oracle.sysman.vts;

import oracle.ewt.event.ListenerManager;

/**
 * This class is a simple base class for supporting the sharing
 * of a showBySchema boolean across several places.
 */
public class VtsShowBySourceImpl implements VtsShowBySource
{
  /**
   * Created on the first addShowByListener. Until then, changes notify no one.
   */
  private ListenerManager _showByListeners;
  private boolean _showBySchema, _showByGroup;

  /** Constructor.  
   * @param showBySchema default initial value for show by setting.
   * false is show by type.
   */
  public VtsShowBySourceImpl(boolean showBySchema)
  {
    _showBySchema = showBySchema;
  }

 /** Constructor.  
   * @param showBySchema default initial value for show by setting.
   * @param showByGroup default initial value for show by setting.
   */
  public VtsShowBySourceImpl(boolean showBySchema, boolean showByGroup)
  {
    _showBySchema = showBySchema;
    _showByGroup = showByGroup;
  }

  /**
   * @param showBySchema sets the current show by schema setting.
   * false is show by type.
   */
  public void setShowBySchema(boolean showBySchema)
  {
    // Events fire only on a real change. Each event carries both current flags, not just the one
    // that changed.
    if (_showBySchema != showBySchema)
    {
      _showBySchema = showBySchema;
      if (_showByListeners != null)
      {
        VtsShowByEvent evt = new VtsShowByEvent(this, _showBySchema, _showByGroup);
        java.util.Enumeration i = _showByListeners.getListeners();
        while (i.hasMoreElements())
        {
          VtsShowByListener l = (VtsShowByListener) i.nextElement();
          l.showByChanged(evt);
        }
      }
    }
  }
  
 /**
   * @param showByGroup sets the current show by Group setting.
   */
  public void setShowByGroup(boolean showByGroup)
  {
    if (_showByGroup != showByGroup)
    {
      _showByGroup = showByGroup;
      if (_showByListeners != null)
      {
        VtsShowByEvent evt = new VtsShowByEvent(this, _showBySchema, _showByGroup);
        java.util.Enumeration i = _showByListeners.getListeners();
        while (i.hasMoreElements())
        {
          VtsShowByListener l = (VtsShowByListener) i.nextElement();
          // A change to the group flag alone goes to showByGroupChanged. Every other change goes
          // to showByChanged.
          l.showByGroupChanged(evt);
        }
      }
    }
  }
  
 /**
   * both the SchemaGroup
   * @param showBySchema sets the current show by schema setting.
   * @param showByGroup sets the current show by Group setting.
   */
  public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
  {
    if (_showBySchema != showBySchema || _showByGroup != showByGroup)
    {
      // Both flags are stored before any listener runs, so a listener that reads back
      // getShowBySchema and getShowByGroup sees the new pair.
      _showBySchema = showBySchema;
      _showByGroup = showByGroup;
      if (_showByListeners != null)
      {
        VtsShowByEvent evt = new VtsShowByEvent(this, _showBySchema, _showByGroup);
        java.util.Enumeration i = _showByListeners.getListeners();
        while (i.hasMoreElements())
        {
          VtsShowByListener l = (VtsShowByListener) i.nextElement();
          l.showByChanged(evt);
        }
      }
    }
  }


  /**
   * @return the current show by schema setting.  false is show by type.
   */
  public boolean getShowBySchema()
  {
    return _showBySchema;
  }
  
  /**
   * @return the current show by Group setting.
   */
  public boolean getShowByGroup()
  {
    return _showByGroup;
  }

  /**
   * add a VtsShowByListener to the set of listeners for this type setting.
   * @param l the VtsShowByListener to add
   */
  public void addShowByListener(VtsShowByListener l)
  {
    if (_showByListeners == null)
      _showByListeners = new ListenerManager();
    _showByListeners.addListener(l);
  }
  
  /**
   * remove a VtsShowByListener from the set of listeners registered for
   * this type setting.
   * @param l the VtsShowByListener to remove from the registered set.
   */
  public void removeShowByListener(VtsShowByListener l)
  {
    // Removing before any listener was added, or removing one that is not registered, is ignored
    // here.
    if (_showByListeners != null)
    {
      _showByListeners.removeListener(l);
    }
  }
}

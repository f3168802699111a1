/*
 * Carries the show-by-schema and show-by-group flags from a VtsShowBySource to its listeners; a
 * flag not passed to a constructor stays false, and only the group flag can be changed afterwards.
 */
package oracle.sysman.vts;

public class VtsShowByEvent extends java.util.EventObject
{
  private boolean _showBySchema, _showByGroup;

  public VtsShowByEvent(Object source, boolean showBySchema)
  {
    super(source);
    _showBySchema = showBySchema;
  }

  public VtsShowByEvent(Object source, boolean showBySchema, boolean showByGroup)
  {
    super(source);
    _showBySchema = showBySchema;
    _showByGroup =  showByGroup;
  }
  
  public VtsShowByEvent(Object source)
  {
    super(source);
  }

  public void setShowByGroup(boolean showByGroup)
  {
    _showByGroup = showByGroup;
  }

  public boolean getShowBySchema()
  {
    return _showBySchema;
  }

 public boolean getShowByGroup()
  {
    return _showByGroup;
  }



}

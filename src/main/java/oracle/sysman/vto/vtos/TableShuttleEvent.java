package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * Sent before a table leaves the source panel. Any listener may cancel it, and the flag cannot be
 * cleared again.
 */
public class TableShuttleEvent extends AWTEvent 
{
  
  /**
   * Defined ID for removing the specified table from the view 
   */
  public static final int TABLE_REMOVING = 2000;
  
  /**
   * Constructor passes up the Shuttle as a source, and takes
   * the event ID and the table being removed as arguments.
   */
  public TableShuttleEvent(
    TableShuttle source,
    int id,
    SMUITable table)
  {
    // The shuttle is the event source, so listeners can reach it through getSource().
    super(source, id);
    _table = table;
  }
    
  /**
   * Returns the current table.
   */
  public SMUITable getTable()
  {
    return _table;
  }
    
  /**
   * Method to stop the removal operation.
   */
  public void cancel()
  {
    _cancel = true;
  }
    
  /**
   * Returns the current cancel setting for the removal
   */
  public boolean isCancelled()
  {
    return _cancel;
  }
    
  // Members
  private SMUITable _table;
  private boolean _cancel;
}

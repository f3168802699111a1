package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

/**
 * Table version of the EWT Shuttle Widget
 */
public class TableShuttle extends Shuttle 
{

  /**
   * Constructor. Sets up the default picker and the shuttle's headers
   * as well as the multiple selection flag.
   */
  public TableShuttle() 
  {
    // initialize the from picker and to picker
    setFromPicker(new TablePicker(this));
    // Both sides must be TablePickers, because the methods below cast getFromPicker and
    // getToPicker to that type.
    setToPicker(new TablePicker(this));
    
    // default to Move all Off
    setMoveAllAllowed(false);
    
    // default to the labels provided
    setFromHeader(new LWLabel());
    // Headers are LWLabels so that updateLocale can set their text.
    setToHeader(new LWLabel());
    
    // default to allowing multiple selections
    _multiple = true;
    
  }
  
  /**
   * returns the source database that the from picker is displaying
   */
  public SMUIDatabase getSourceDatabase()
  {
    return _sourceDatabase;
  }

  /**
   * returns the target database that the to picker is displaying
   */
  public SMUIDatabase getTargetDatabase()
  {
    // This is the to picker's proxy, which holds the tables moved across. It is not a database set
    // by the caller.
    return ((TablePicker)getToPicker()).getProxyDatabase();
  }

	/**
	 * returns the flag stating whether you can move multiple tables into
	 * the selected panel.
	 */
	public boolean isMultipleSelectionAllowed()
	{
		return _multiple;
	}

	/**
	 * If true, you can move multiple tables into the selected panel
	 * if not, you can only move one at a time in without first
	 * clearing it
	 */
	public void setMultipleSelectionAllowed(boolean on)
	{
		_multiple = on;
	}


  /**
   * sets the source database that the from picker is displaying
   */
  public void setSourceDatabase(SMUIDatabase database)
  {
    // check if the database is being changed
    if( _sourceDatabase != database )
    {
      // A new source clears the target, whose tables came from the old source. Passing the same
      // reference changes nothing.
      _sourceDatabase = database;
      
      // get the actual pickers
      TablePicker fromPicker = (TablePicker) getFromPicker();
      TablePicker toPicker = (TablePicker) getToPicker();
      
      // reset the source tree with the new data
      fromPicker.setDatabase(database);
      // reset the target tree
      toPicker.setDatabase(null);
    }
  }

  /**
   * Updates the headers
   */
  public void updateLocale(Locale locale, Locale otherLocale)
  {
    super.updateLocale(locale, otherLocale);
    
    // update the headers
    ResourceBundle bundle = ResourceBundle.getBundle(_BUNDLE_NAME, locale);
    // set the available label
    if(getFromHeader() instanceof LWLabel)
      ((LWLabel)getFromHeader()).setText(bundle.getString(_AVAILABLE_KEY));
    // and the selected label
    if(getToHeader() instanceof LWLabel)
      ((LWLabel)getToHeader()).setText(bundle.getString(_SELECTED_KEY));
  }

  /**
   * Adds a TableShuttle listener
   */
  public void addTableShuttleListener(TableShuttleListener listener)
  {
    // Created on the first add, so a shuttle that never gets a listener has none.
    if (_listeners == null)
      _listeners = new ListenerManager();

    _listeners.addListener(listener);
  }

  public void removeTableShuttleListener(TableShuttleListener listener)
  {
    _listeners.removeListener(listener);
  }


  /**
   * Sets the shuttle's enabled flag and passes it on to the pickers.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    
    // yuk - we need to pass this option to the pickers by hand
    ((TablePicker)getFromPicker()).setEnabled(enabled);    
    ((TablePicker)getToPicker()).setEnabled(enabled);    
  }
  
  /**
   * Processes a TableShuttle event
   */
  protected void processTableShuttleEvent(TableShuttleEvent event)
  {
    // retrieve the event's ID
    int type = event.getID();
        
    ListenerManager listeners = _listeners;

    // With no listeners nothing can cancel the event, so the removal goes ahead.
    if(listeners == null)return;

    Enumeration listenerEnumeration = listeners.getListeners();
    
    if(listenerEnumeration == null)return;
    
    // loop through the listeners and give them the event
    while(listenerEnumeration.hasMoreElements())
    {
      TableShuttleListener listener = 
        (TableShuttleListener)listenerEnumeration.nextElement();
    
      // Only TABLE_REMOVING is dispatched. Every listener still receives the event after an
      // earlier one has cancelled it.
      switch(type)
      {
        case TableShuttleEvent.TABLE_REMOVING:
          listener.tableShuttleTableRemoving(event);
          break;
      }
    }    
  }

  
  // PrivateMemberVariables
  private SMUIDatabase _sourceDatabase;
  private ListenerManager _listeners;
  private boolean _multiple;
  
  private static final String _BUNDLE_NAME = 
                                  "oracle.sysman.resources.SharedBundle";
  private static final String _SELECTED_KEY = "SELECTED_TABLES";
  private static final String _AVAILABLE_KEY = "AVAILABLE_TABLES";
}

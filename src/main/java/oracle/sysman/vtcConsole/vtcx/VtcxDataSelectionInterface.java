package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 *  Interface to tie together a tree, list, table, and whatever else people
 *  can imagine.  Allows a data selection component to interact with just
 *  about any GUI component.
 *  <p>
 */
public interface VtcxDataSelectionInterface
{

  /**
   *  Initialize the data in the interface component from the entries list.
   *
   *  @param entries Array of Selection objects.
   */
  public void init( Object[] entries );

  /**
   *  Return an array of objects that represent the currently selected tree items.
   *
   *  @return Array of objects that represent the select entries.
   */
  public Selection[] getSelectedData();

  /**
   *  Initialize the data in the interface component from the entries list.
   *
   *  @param entries Array of Selection objects.
   */
  public void dataSelected( Selection[] entries );

  /**
   *  Adds the specified listener to receive action events from this component
   *  on a double click on the component.
   *
   */
  public void addDoubleClickListener( ActionListener l );

  /**
   *  Removes a listener that previously has been added with addDoubleClickListener().
   *  Returns true, if the listener is successfully removed.
   *
   */
  public boolean removeDoubleClickListener( ActionListener l );

  /**
   * This method returns a component, on which you can add the mouse listeners.
   *
   */
  public Object getDoubleClickedComponent();

  /**
   * This method returns an accessible component.
   *
   */
  public Component getAccessibleComponent();

}

package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * A simple list dialog which lists all items in the layout.
**/
class EPDemoFindDialog extends Dialog implements ActionListener
  {
  Label   findLabel;
  List    findList;
  Button  cancelButton;
  Button  okButton;
  /**
   * Stays null unless OK is pressed with a row selected. Callers read it only after the modal show
   * returns.
   */
  String  selectedItem = null;

  /**
   * The currently selected item as identified by string labels
  **/
  String  getSelectedItem()   { return(selectedItem); }

  EPLayout    _layout;

  /** get result of the dialog request	**/
  public String getChoice()
   { return selectedItem; };

 /**
  * constructor for our Find Dialog
 **/
  public EPDemoFindDialog(BufferedFrame frame, EPLayout layout, String title)

    {
    // modal dialog
    super(frame, title, true);

    _layout = layout;

    setSize(300, 200);
    setResizable(false);

    // inner panel
    Panel panel = new Panel();
    panel.setLayout(new BorderLayout());

    // label
    findLabel = new Label("Find:");
    panel.add (findLabel, BorderLayout.NORTH);

    // list
    findList = new List();
    panel.add (findList, BorderLayout.CENTER);

    add(panel, BorderLayout.CENTER);

    // populate the list.  cycle over all items in the layout

    GEnumeration enumeration = new GEnumeration();
    EPItem  item = null;

    // Rows follow the layout's enumeration order. Items with the same label appear as separate
    // rows.
    while ( (item = (EPItem)_layout.getNextItem(enumeration)) != null)
      {
      String label = item.getLabel();
      findList.add(label);
      }

    // bottom panel: ok or cancel
    panel = new Panel();
    okButton    = new Button("OK");
    okButton.addActionListener( this);

    panel.add(okButton,     BorderLayout.EAST);

    cancelButton  = new Button("Cancel");
    cancelButton.addActionListener( this);
    panel.add(cancelButton, BorderLayout.WEST);

    add(panel, BorderLayout.SOUTH);
    }


  /**
   * Process user input
  **/
  public void	actionPerformed(ActionEvent event)
  {
  if (cancelButton == (Button)event.getSource() )
    {
    // cancel: leave the selection unset
    }

  else if (okButton == (Button)event.getSource())
    {
    // java.awt.List returns null when no row is selected, so OK with nothing chosen reads the same
    // as Cancel.
    selectedItem = findList.getSelectedItem();
    }

  // Hiding the modal dialog releases the caller blocked in setVisible(true), whichever button was
  // pressed.
  setVisible(false);
  }
}

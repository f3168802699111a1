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

//***************************************************************************
//***************************************************************************
// The FindDialog is the dialog used to select an item for some operation,
// by choosing from a list of the GItem label strings
//***************************************************************************
//***************************************************************************

class GDemoFindDialog extends Dialog implements ActionListener {

  Label findLabel;
  List findList;
  Button cancelButton;
  Button okButton;

  /**
   * Null until OK is pressed, and null after OK if nothing in the list is selected.
   */
  String getSelectedItem() { return selectedItem; }
  String selectedItem = null;

  private String findChoice = null;

  GraphicalLayout _layout;

  //-------------------------------------------------------------------------
  // getChoice - get the stored find choice (not assigned by this dialog)
  //-------------------------------------------------------------------------

  public String getChoice() {
    return findChoice;
  }

  //-------------------------------------------------------------------------
  // constructor
  //-------------------------------------------------------------------------

  public GDemoFindDialog(BufferedFrame bfr, GraphicalLayout layout, String title) {

    // Modal, so showing it blocks until OK or Cancel hides the dialog.
    super (bfr, title, true); // modal

    _layout = layout;

    // set parameters of the dialog
    this.setSize(300,200);
    this.setResizable(false);

    // put the text and list in the middle
    Panel textPanel = new Panel(); // holds "Find, listbox"
    textPanel.setLayout(new BorderLayout());
    findLabel = new Label("Find:");
    textPanel.add("North", findLabel);
    findList = new List();
    textPanel.add("Center", findList);
    add("Center", textPanel);

    // populate the list box with items that are in the layout

    GEnumeration e = new GEnumeration();
    // The list is filled once, here, from a fresh GEnumeration until getNextItem returns null.
    // Later layout changes don't appear, and duplicate labels become separate entries.
    GItem item = null;
    String str;
    while ((item = _layout.getNextItem(e)) != null) {
      str = item.getLabel();
      findList.add(str);
    }

    // add buttons to the bottom
    Panel buttonPanel = new Panel();
    // Panel keeps its default FlowLayout, so the East and West names have no effect and buttons
    // appear in the order added, OK before Cancel.
    okButton = new Button("OK");
    okButton.addActionListener(this);
    buttonPanel.add("East",okButton);
    cancelButton = new Button("Cancel");
    cancelButton.addActionListener(this);
    buttonPanel.add("West",cancelButton);
    add("South",buttonPanel);
  }

  //-------------------------------------------------------------------------
  // actionPerformed
  //-------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e) {
    // Cancel leaves selectedItem as it was, and OK stores the list selection. Either way the
    // dialog is only hidden.
    if (cancelButton == (Button)e.getSource()) {

    } else if (okButton == (Button)e.getSource()) {
      selectedItem = findList.getSelectedItem();
    }
    this.setVisible(false);
  }
}

package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 *  The Save-As dialog
 *
 */

class SaveAsDialog extends BufferedDialog 
 implements ActionListener,
            KeyListener,
            WindowListener 
{

  // Text Fields for gathering Outline Name and Category info        
  private VtxQuotedTextField    m_outlineNameField  = null;
  private VtxQuotedTextField    m_categoryNameField = null;

  // Control panel buttons
  private PushButton _okButton;
  private PushButton _cancelButton;

  // Package level accessors for the entered values
  void setOutlineName(String str) {m_outlineNameField.setText(str);}
  /**
   * The text fields are built in the constructor, so these accessors work on any constructed
   * dialog. A value set here becomes the text the user starts editing.
   */
  String getOutlineName()         {return m_outlineNameField.getText();}

  void setCategory(String str)    {m_categoryNameField.setText(str);}
  String getCategory()            {return m_categoryNameField.getText();}  
  
  // If the dialog was not canceled, this is false
  private boolean _canceled = true;
  
  // Package-level access
  boolean getCanceled()           {return _canceled; }

  // Reference to the parent frame
  private BufferedFrame _frame = null;
  
  // class constants
  private static int PAD = 10;

  /**
   * Constructor
   *
   * @param frame the parent frame
   * @param title the dialog's title
   */
  public SaveAsDialog(BufferedFrame frame, String title)
  {
    // create a modal dialog
    super(frame, title, true);

    _frame = frame;
    
    // set up listeners
    this.setResizable(true);
    addWindowListener(this);
    addKeyListener(this);

    GridBagLayout gridbag = new GridBagLayout();
    this.setLayout(gridbag);

    // Get the message for the first part
    String msg = OutlineEditorApp.s_msgBundle.getMessage("3704", false);
    
    // Label for the introductory text
    MultiLineLabel mllb = new MultiLineLabel(msg);

    // Set up the constraints for the introductory text
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.gridy = 0;
    // The intro text spans both columns above the name and category rows.
    constraints.gridwidth = 2;

    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(PAD, PAD, PAD, PAD);

    // Add the introductory text to the dialog
    gridbag.setConstraints(mllb, constraints);
    this.add(mllb);

    // Label for Name text field
    msg = OutlineEditorApp.s_msgBundle.getMessage("3601", false);
    LWLabel lb = new LWLabel(msg, 1);

    // Set up the constraints for the name text field
    GridBagConstraints gbc_name   = new GridBagConstraints();
    gbc_name.gridx = 0;
    // Row 1 is left empty. GridBagLayout gives an empty row no height, so the name row follows the
    // intro text with only the insets between them.
    gbc_name.gridy = 2;
    gbc_name.anchor = GridBagConstraints.WEST;
    
    // Right inset 0 on the label and left PAD on the field leave one PAD between label and field.
    gbc_name.insets = new Insets(PAD, PAD, 0, 0);
    gridbag.setConstraints(lb, gbc_name);
    
    // Add the label and text field.
    this.add(lb);

    m_outlineNameField = new VtxQuotedTextField();

    // Use the new EWT mechanism for setting a label for the text field
    lb.setLabelFor(m_outlineNameField);

    gbc_name.gridx = 1;
    gbc_name.gridy = 2;
    gbc_name.fill = GridBagConstraints.HORIZONTAL;
    gbc_name.insets = new Insets(PAD, PAD, 0, PAD);
    gridbag.setConstraints(m_outlineNameField, gbc_name);
    
    this.add(m_outlineNameField);

    // Label for the Category text field
    msg = OutlineEditorApp.s_msgBundle.getMessage("3602", false);
    LWLabel cn = new LWLabel(msg, 1);
    
    // gbc_name is reused from the name field, so fill stays HORIZONTAL for this label; only
    // position, anchor and insets are reset.
    gbc_name.gridx = 0;
    gbc_name.gridy = 3;
    gbc_name.anchor = GridBagConstraints.WEST;
    gbc_name.insets = new Insets(PAD, PAD, 0, 0);
    gridbag.setConstraints(cn, gbc_name);
    
    // Add the label and text field
    this.add(cn);

    m_categoryNameField = new VtxQuotedTextField();
    // Use label.setLabelFor() for accessibility
    cn.setLabelFor(m_categoryNameField);

    gbc_name.gridx = 1;
    gbc_name.gridy = 3;
    gbc_name.fill = GridBagConstraints.HORIZONTAL;
    
    gbc_name.insets = new Insets(PAD, PAD, 0, PAD);
    gridbag.setConstraints(m_categoryNameField, gbc_name);
    this.add(m_categoryNameField);

    // OK button
    _okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage(
                                                                          "3420", 
                                                                             false));
    // OK is the default button and the left end of the pair; Cancel, below, is the right end.
    _okButton.setDefault(true);
    _okButton.setLeftmost(true);
    _okButton.addActionListener(this);

    // Cancel button
    _cancelButton =
          new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422",
                                                                 false));
    _cancelButton.setRightmost(true);
    _cancelButton.addActionListener(this);

    // add the button panel
    VtxButtonPanel bPanel = new VtxButtonPanel();  // button panel at the bottom
    
    bPanel.add(_okButton);
    bPanel.add(_cancelButton);

    GridBagConstraints gbc_bPanel = new GridBagConstraints();
    gbc_bPanel.gridx = 0;
    gbc_bPanel.gridy = 4;
    gbc_bPanel.gridwidth = 3;
    gbc_bPanel.anchor = GridBagConstraints.CENTER;
    gbc_bPanel.fill = GridBagConstraints.HORIZONTAL;
    gbc_bPanel.insets = new Insets(PAD, PAD, 0, PAD);
    gridbag.setConstraints(bPanel,gbc_bPanel);
    this.add(bPanel);

    this.pack();

    WindowUtils.centerWindow(this, frame);

    // Gives the name field the initial focus once layout and placement are done.
    m_outlineNameField.requestFocus();
    
  }  // End public SaveAsDialog

  //---------------------------------------------------------------------
  // ActionListener methods
  //---------------------------------------------------------------------


  /**
   * Handle button events.
   *
   * @param ae the ActionEvent
   */
  public void actionPerformed(ActionEvent ae)
  {
    // Only OK clears _canceled. Cancel, Escape and closing the window all reach this method with
    // it still true, and every path disposes the dialog.
    if (ae.getSource() == _okButton)
    {
      // OK button
      _canceled = false;
    }
    else if (ae.getSource() == _cancelButton)
    {
       // Cancel button
    }

    // Dispose of this dialog
    this.dispose();

  }  // end public actionPerformed

  //---------------------------------------------------------------------
  // KeyListener methods
  //---------------------------------------------------------------------

  public void keyTyped(KeyEvent e)
  {
   }  // end public keyTyped

  public void keyReleased(KeyEvent e)
  {
  }  // end public keyReleased

  public void keyPressed(KeyEvent e)
  {
      if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         // Escape acts as Cancel, leaving getCanceled() true.
         _cancelButton.simulatePush();
      }
  }  // end public keyPressed
  
  //---------------------------------------------------------------------
  // WindowListener methods
  //---------------------------------------------------------------------

  public void windowOpened(WindowEvent e)
  {
  }  // end public windowOpened

  public void windowClosing(WindowEvent e)
  {
      // Closing the window counts as Cancel, so getCanceled() stays true.
      _cancelButton.simulatePush();
      
  }  // end public windowClosing
  
  public void windowClosed(WindowEvent e)
  {
  }  // end public windowClosed

  public void windowIconified(WindowEvent e)
  {
  }  // end public windowIconified

  public void windowDeiconified(WindowEvent e)
  {
  }  // end public windowDeiconified

  public void windowActivated(WindowEvent e)
  {
  }  // end public windowActivated

  public void windowDeactivated(WindowEvent e)
  {
  }  // end public windowDeactivated

}

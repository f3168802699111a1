/*
 * Modal dialog that asks whether a search should stop after a given number of rows or return all
 * rows. Two checkboxes in one group act as mutually exclusive options, next to a whole-number
 * field that starts at 100. Every checkbox or text change re-runs setControlButtonState, which
 * enables OK only for a usable choice. OK disposes the dialog unless the restrict option has a
 * blank field. Cancel, closing the window and Escape all clear both checkboxes and set the cancel
 * flag. Public getters expose the resulting choice and the row count.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class MaxNumRowsDialog extends BufferedDialog
  implements ActionListener, ItemListener, KeyListener, TextListener, WindowListener
{
  private BufferedFrame m_frame;
  private PushButton    m_okButton;
  private PushButton    m_cancelButton;

  private HelpButton    m_helpButton;

  private NumberTextField m_fieldNumRows;

  private LWCheckbox    m_checkboxRestrict;
  private LWCheckbox    m_checkboxContinue;

  /**
   * Set only by onCancel; it tells a cancel apart from OK, because both checkbox states read false
   * after a cancel.
   */
  private boolean       m_cancelSelected = false;


  /**
   * Constructor Create the dialog.
   * @param pParent         BufferedFrame owning this modal dialog.
   */
  public MaxNumRowsDialog(BufferedFrame pParent)
  {
    // The third argument, true, makes the dialog modal over the owning frame.
    super(pParent, MsgStr.getMessage("6188"), true);

    m_frame   = pParent;

    setHelpBook("master");
    setHelpTopic("LMViewerRestrictSearchDialogBox");

    // Must run before the focus and size steps below, because it creates the checkboxes, the field
    // and the buttons that they use.
    layoutDialog();

    this.addWindowListener(this);
    this.addKeyListener(this);

    pack();

    m_checkboxRestrict.requestFocus();
    // Replaces the size chosen by pack with a fixed 400 by 275.
    setSize(400,275);

    WindowUtils.centerWindow(this, m_frame);

    MnemonicUtils.processMnemonic(this);
  }

 /**
  * Process the pressing of the OK or Cancel button.
  * @param pEvent The ActionEvent describing the button selection.
  */
  public void actionPerformed(ActionEvent pEvent)
  {
    if (pEvent.getSource() == m_okButton)
    {
      onOk(); 
    }
    else if (pEvent.getSource() == m_cancelButton)
    {
      onCancel();
    }
  }
  
  /**
   * A blank field with the restrict option shows an alert and leaves the dialog open. A value of
   * zero is not checked here, because setControlButtonState already disables OK for it.
   */
  private void onOk()
  {
      if (isRestrictSelected() && m_fieldNumRows.getText().trim().length() == 0)
      {
        AppAlert l_numRowsCantBeZero = new AppAlert(m_frame, MsgStr.getMessage("6192"),
                                                    1, 1);
        l_numRowsCantBeZero.runAlert();
      }
      else
      {
        dispose();
      }
  }
  
  private void onCancel()
  {
    // Clearing both boxes makes isRestrictSelected and isContinueSelected both return false after
    // a cancel.
    m_checkboxRestrict.setState(false);
    m_checkboxContinue.setState(false);
    m_cancelSelected = true;

    dispose();
  }
  /**
   * Sets (enables/disables) the control buttons (OK, Cancel).
   */
  private void setControlButtonState()
  {
    boolean enableOK = false;

    // The continue option always enables OK. The restrict option needs non-blank, non-zero text:
    // "250" enables OK, while "" and "0" disable it. When neither box is checked, OK stays
    // disabled.
    if (m_checkboxContinue.getState())
    {
      enableOK = true;
    }
    else if (m_checkboxRestrict.getState())
    {
      enableOK = (m_fieldNumRows.getText().trim().length()!=0);

      if (enableOK && getNumRows() == 0)
        enableOK = false;
    }
  
    m_okButton.setEnabled(enableOK);
    // The Enter default moves to Cancel whenever OK is disabled, so the default never rests on a
    // disabled button.
    m_okButton.setDefault(enableOK);
    m_cancelButton.setDefault(!enableOK);
  }

 /**
  * Process the state change of the two check boxes choosing to either restrict the
  * search to a specified number rows or to return all rows.
  * @param pEvent The ItemEvent describing the check box selection.
  */

  public void itemStateChanged(ItemEvent pEvent)
  {
    // Deselect events are ignored; the newly selected box's SELECTED event alone drives the
    // update.
    if (pEvent.getStateChange() != ItemEvent.SELECTED)
    {
      return;
    }

    if (pEvent.getSource() == m_checkboxRestrict)
    {
       // The row field accepts input only while the restrict option is selected.
       m_fieldNumRows.setEnabled(true);
    }
    else if (pEvent.getSource() == m_checkboxContinue)
    {
       m_fieldNumRows.setEnabled(false);
    }

    setControlButtonState();
  }


  /**
  * Process the text input to the Number of Rows field.
  * @param pEvent The TextEvent describing the event.
  */

  public void textValueChanged(TextEvent pEvent)
  {
    if (pEvent.getSource() == m_fieldNumRows)
    {
      setControlButtonState();
    }
  }
  
  /* Win Listener Methods */
  public void windowOpened(WindowEvent pEvent)     {}
  /**
   * Closing the window counts as Cancel, so the cancel flag and checkbox states match a Cancel
   * button press.
   */
  public void windowClosing(WindowEvent pEvent)    { onCancel(); }
  public void windowClosed(WindowEvent pEvent)     {}
  public void windowIconified(WindowEvent pEvent)  {}
  public void windowDeiconified(WindowEvent pEvent){}
  public void windowActivated(WindowEvent pEvent)  {}
  public void windowDeactivated(WindowEvent pEvent){}
  
  /* KeyListener Methods */
  public void keyTyped(KeyEvent pEvent){}
  public void keyReleased(KeyEvent pEvent){}
  /**
   * Escape cancels; the constructor registers this listener on the dialog itself.
   */
  public void keyPressed(KeyEvent pEvent)
  {
    int l_keyCode = pEvent.getKeyCode();
    if ( l_keyCode == KeyEvent.VK_ESCAPE)
      onCancel();
  }

  /**
   * Build the dialog's contents.
   */
  private void layoutDialog()
  {
    ImageBundle l_bni = new ImageBundle("Vtx");
    Image l_imRestrictSearch = l_bni.getImage("1023");
    ImageCanvas l_imageCanvas = new ImageCanvas(l_imRestrictSearch);

    // The message is formatted with 100, the same value the row field starts with below.
    String l_message = MsgStr.getMessage("6189", new Object[]{ new Integer(100)});
    WordWrapper textWrapper = WordWrapper.getTextWrapper();
    MultiLineLabel l_stdnText = new MultiLineLabel(textWrapper, l_message);

    EwtComponent l_centralPanel = new EwtComponent();
    l_centralPanel.setLayout(new BorderLayout(10, 0));
    l_centralPanel.add("West", l_imageCanvas);
    l_centralPanel.add("Center", l_stdnText);

    LWCheckboxGroup l_checkboxGroup = new LWCheckboxGroup();
    // Restrict starts checked; sharing l_checkboxGroup with the continue box makes the two options
    // mutually exclusive.
    m_checkboxRestrict = new LWCheckbox(MsgStr.getMessage("6190"), l_checkboxGroup, true);
    m_checkboxRestrict.addItemListener(this);
    // Five columns wide, starting at 100, and set to allow neither decimals nor a sign.
    m_fieldNumRows = new NumberTextField(new Integer(100),5);
    m_fieldNumRows.addTextListener(this);
    m_fieldNumRows.setDecimal(false);
    m_fieldNumRows.setSigned(false);
    m_fieldNumRows.getAccessibleContext().setAccessibleName(MsgStr.getMessage("6137"));

    EwtComponent l_subPanel = new EwtComponent();
    l_subPanel.setLayout(new BorderLayout());
    l_subPanel.add("West", m_checkboxRestrict);
    l_subPanel.add("Center", m_fieldNumRows);

    m_checkboxContinue = new LWCheckbox(MsgStr.getMessage("6191"), l_checkboxGroup, false);
    m_checkboxContinue.addItemListener(this);


    EwtComponent l_checkboxPanel = new EwtComponent();
    l_checkboxPanel.setLayout(new BorderLayout());
    l_checkboxPanel.add("North", l_subPanel);
    l_checkboxPanel.add("Center", m_checkboxContinue);

    EwtComponent l_buttonPanel = new EwtComponent();
    buildButtonPanel(l_buttonPanel);

    VtxGBPanel l_dialogPanel = new VtxGBPanel(new GridBagLayout());
    l_dialogPanel.add(l_centralPanel, -1, -1, 0, 1, 1, GridBagConstraints.NORTH, 1.0, 0.5, 10, 10, 0, 10);
    l_dialogPanel.add(l_checkboxPanel, -1, -1, 0, 1, 1, GridBagConstraints.CENTER, 1.0, 0.5, 10, 10, 0, 10);
    l_dialogPanel.add(l_buttonPanel, -1, -1, 0, 1, 1, GridBagConstraints.SOUTH, 1.0, 0.5,  5, 5, 5, 5);

    this.add(l_dialogPanel);
  }

 /**
  * Build the dialog's button panel.
  * @param pParentPanel EwtComponent that receives this button panel.
  */

  private void buildButtonPanel(EwtComponent pParentPanel)
  {
    VtxButtonPanel l_fullPanel = new VtxButtonPanel();

    l_fullPanel.setShowSeparator(false);
    // OK and Cancel both report to actionPerformed, which tells them apart by event source; the
    // help button gets no listener here.
    m_okButton = l_fullPanel.add(MsgStr.getMessage("6031"));
    m_cancelButton = l_fullPanel.add(MsgStr.getMessage("6035"));
    m_helpButton = (HelpButton)(l_fullPanel.add(new HelpButton()));

    m_okButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    // OK starts as the default, consistent with the initial state of restrict checked with 100
    // rows.
    m_okButton.setDefault(true);

    pParentPanel.setLayout(new BorderLayout());
    pParentPanel.add("South",l_fullPanel);
  }

  /**
   * Return true if the user checked the box to restrict number of rows.
   * @return boolean 
   */

  public boolean isRestrictSelected() {
    return m_checkboxRestrict.getState();
  }

 /**
  * Return true if the user checked the box to Continue, return all rows.
  * @return boolean 
  */

  public boolean isContinueSelected() {
    return m_checkboxContinue.getState();
  }

  public boolean isCancelSelected() {
    return m_cancelSelected;
  }

  /**
   * Get the numeric value for the number of rows to which the user has restricted
   * the search.
   * @return integer
   */

  public int getNumRows()
  {
    // Takes the integer part of the field's number; setControlButtonState calls this only after
    // checking that the text is not blank.
    return m_fieldNumRows.getNumber().intValue();
  }
}

/*
 * Modal base dialog that places a subclass-built tree panel above a row of confirm, cancel and
 * help buttons, and keeps the EsmoDistinguishedNameSelector that was passed in. The constructor
 * calls createPanels, which asks the subclass for its size, then builds the buttons and then the
 * tree panel, so both abstract builders run before subclass field initializers. Layout is a single
 * GridBag column where the tree takes most of the extra height. Confirm clicks reach onConfirm,
 * and cancel clicks, window closing and Escape all reach onCancel.
 */
package oracle.sysman.vt.euser.base;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseTreeSearchDialog extends BufferedDialog implements ActionListener, WindowListener, KeyListener
{

  private PushButton m_confirmButton;
  private PushButton m_cancelButton;
  private HelpButton m_helpButton;

  protected String   m_sPackage   = "oracle.sysman.resources";

   /**
    * Stored as given by the constructor; nothing in this class reads it.
    */
   protected EsmoDistinguishedNameSelector m_caller = null;

   protected BufferedFrame  m_frame = null;
   protected static String  s_historyURL = "";

  /**
   * Each instance has its own bundle here, and its package is set in the constructor before any
   * lookup.
   */
  protected MessageBundle m_esmtMsgBundle = new MessageBundle("Esmt");


  public BaseTreeSearchDialog(EsmoDistinguishedNameSelector dialog,  BufferedFrame frame, String dialogTitle)
  {
    super(frame, dialogTitle, true);  // modal.

    m_caller = dialog;
    m_frame = frame;

    // set the package for message bundle, to resolve the external messages.
    m_esmtMsgBundle.setPackage(m_sPackage);

    // Panels are built before centering, so the window is centered using the size set by
    // setDialogSize.
    createPanels();

    WindowUtils.centerWindow(this, m_frame);
  }

  /**
   * Used by subclasses to get access to the Frame
   */
  protected BufferedFrame getFrame()
  {
    return m_frame;
  }
/**
 * Returns the GridBag constraints for the tree panel.
 */
   private GridBagConstraints getTreePanelConstraints()
   {
     GridBagConstraints treePanelConstraints = new GridBagConstraints();
     treePanelConstraints.fill       = GridBagConstraints.BOTH;
     treePanelConstraints.gridx      = 0;
     treePanelConstraints.gridy      = GridBagConstraints.RELATIVE;
     treePanelConstraints.weightx    = 1;
     // gridy RELATIVE stacks each component below the previous one in add order, and weighty 0.9
     // against the button panel's 0.1 gives the tree about 90 percent of any extra height, for
     // example 90 of 100 spare pixels.
     treePanelConstraints.weighty    = .9;
     treePanelConstraints.anchor     = GridBagConstraints.NORTH;

     return treePanelConstraints;
   }

  /**
   * Looks up a message key in the Esmt bundle, using the package set in the constructor.
   */
  public String getResourceText(String message)
  {
    return m_esmtMsgBundle.getMessage(message, false);
  }

    /**
     * Returns the GridBag constraints for the button panel.
     */
    private GridBagConstraints getButtonPanelConstraints()
    {

      GridBagConstraints buttonPanelConstraints = new GridBagConstraints();

      // The button row stretches only horizontally, so it keeps its preferred height.
      buttonPanelConstraints.fill       = GridBagConstraints.HORIZONTAL;
      buttonPanelConstraints.gridx      = 0;
      buttonPanelConstraints.gridy      = GridBagConstraints.RELATIVE;
      buttonPanelConstraints.weightx    = 1;
      buttonPanelConstraints.weighty    = .1;

      return buttonPanelConstraints;
    }

  protected abstract void setDialogSize();

  private void createPanels()
  {
     setDialogSize();
     addWindowListener(this);
     addKeyListener(this);
     // Buttons are created before the tree panel so createTreePanel can already call
     // enableConfirmButton or disableConfirmButton without reaching a null button.
     EwtContainer buttonPanel = createButtonPanel();
     EwtContainer treePanel = createTreePanel();

     GridBagLayout bagLayout = new GridBagLayout();
     setLayout(bagLayout);

     // Constraints are set before each add, and the tree panel is added first so it sits above the
     // buttons.
     bagLayout.setConstraints(treePanel, getTreePanelConstraints());
      add(treePanel);

      bagLayout.setConstraints(buttonPanel, getButtonPanelConstraints());
     add(buttonPanel);
  }

  /**
 * Creates the panel for the navigation tree.
 */
  protected abstract EwtContainer createTreePanel();

  public void actionPerformed(ActionEvent event)
  {
    // Sources are compared by identity, so events from the help button or any other component are
    // ignored.
    if (event.getSource() == m_confirmButton)
    {
      onConfirm();
    }
    else if (event.getSource() == m_cancelButton)
    {
      onCancel();
    }
  }

  /*
   * Set the various properties of the confirm button
   */
  private void setConfirmButtonProperties()
  {
    String msg = m_esmtMsgBundle.getMessage ("1023", false);

    m_confirmButton = new PushButton (msg);

    m_confirmButton.setLeftmost (true);
    m_confirmButton.setDefault (true);
    // The confirm button stays disabled until a subclass calls enableConfirmButton.
    m_confirmButton.setEnabled (false);
    m_confirmButton.addActionListener (this);
  }

  private void setCancelButtonProperties()
  {
    String msg = m_esmtMsgBundle.getMessage("1024", false);
    m_cancelButton = new PushButton(msg);

    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
  }


  protected EwtContainer createButtonPanel()
  {
    EwtContainer panel = new AdminButtonPanel();

    // Each set...Properties call creates its button, so it must run before the matching add or a
    // null would be added to the panel.
    setConfirmButtonProperties();
    panel.add(m_confirmButton);

    setCancelButtonProperties();

    panel.add(m_cancelButton);

    m_helpButton = new HelpButton();
    panel.add(m_helpButton);
    return panel;
  }

  protected void enableConfirmButton()
  {
    // Requires createButtonPanel to have run, since m_confirmButton is null until then.
    m_confirmButton.setEnabled(true);
  }

  protected void disableConfirmButton()
  {
    m_confirmButton.setEnabled(false);
  }

 /**
 * Implements the  <code>WindowListener</code> interface.
 */
  public void windowOpened (WindowEvent ev){}
  public void windowClosed (WindowEvent ev){}
  public void windowIconified(WindowEvent ev){}
  public void windowDeiconified(WindowEvent ev){}
  public void windowActivated(WindowEvent ev){}
  public void windowDeactivated(WindowEvent ev){}

  public void keyPressed(KeyEvent ke){}
  public void keyTyped  (KeyEvent ke){}

  /**
 * Implements the  <code>WindowListener</code> interface.
 */
  public void windowClosing(WindowEvent ev){
  // Closing the window takes the same path as the cancel button.
  onCancel();
  }

  /**
   * Implements the  <code>KeyListener</code> interface.
   */
  public void keyReleased(KeyEvent ke)
  {
    // Escape is checked on key release, giving a third route to onCancel.
    if(ke.getKeyCode() == KeyEvent.VK_ESCAPE)
      onCancel();
  }

  // fired when OK pressed.
  abstract protected void onConfirm();

  // fired when cancel pressed and at close time
  abstract protected void onCancel();

  protected void debug(String msg)
  {
    AdminTRACE.out("BaseTreeSearchDialog " + msg);
  }
}

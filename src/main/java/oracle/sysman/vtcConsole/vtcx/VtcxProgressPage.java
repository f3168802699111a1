/*
 * Abstract property page that lays out a destination choice, an optional execution-number choice,
 * a subclass-supplied progress view and a column of buttons, then leaves all event handling to
 * subclasses. A subclass must call setView, and any of setExecutionChoice or
 * setNotificationDetails, before onCreatePage runs, because onCreatePage and the panel builders
 * read those fields. Selections reach the page through InnerInputHandler, which stores the row
 * data with setCurrentRowDetails and passes it to currentSelectedData. Each notifications window
 * opened by showNotificationDetails is kept in a list, and cleanup disposes the ones still
 * displayable.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

// An abstract base class for property pages that display execution progress of
// an Executable Object Type, and also provide a choice to select from active or
// history executions.
//

public abstract class VtcxProgressPage extends VtoPropertyPage implements ActionListener, GridRowSelectListener, ItemListener, Saveable

{
  //
  // Instance data members
  //

  private Hashtable m_ExecNumTable = new Hashtable();

  /**
   * Static, so every page shares one bundle; the keys read here are 6000 to 6006 and 6010.
   */
  private static MessageBundle m_msgBundle =
   new MessageBundle("Vtc");

  private String m_TargetName = null;
  private String m_AllText = null;
  private String m_MatchingDate = null;
  private int m_ExecNum = 0;
  private Selection m_selection[] = null;
  private VtcxSelectionData m_CurrentRowDetails = null;

  // Our layout manager

  private GridBagLayout m_MainLayout = null;

  // Panels

  private VtxGBPanel m_FullPanel = null;
  private VtxGBPanel m_MainBlock = null;
  /**
   * Supplied through setView; it is read by onCreatePage, InnerInputHandler, doSaveToFile and
   * cleanup, and is null again after cleanup.
   */
  private VtcxProgressView m_HistoryView = null;
  private VtxGBPanel m_ChoicePanel = null;
  private VtxGBPanel m_ButtonPanel = null;

  // Implement panel

  private LWLabel m_DestLB = null;
  private LWChoice m_DestCH = null;
  private LWLabel m_ExecLB = null;
  /**
   * Stays null when m_executionChoice_Display is false at creation time, which is why
   * resetExceutionChoiceBox tests it.
   */
  private LWChoice m_ExecCH = null;

  // Buttons

  private PushButton m_ShowBN = null;
  /**
   * Only created when m_notificationDetails_Display is true, so it stays null otherwise.
   */
  private PushButton m_NotificationBN = null;
  private PushButton m_SaveBN = null;
  private PushButton m_PrintBN = null;
  private PushButton m_UpdateBN = null; //VTCX

  /**
   * Both flags default to true and are only read while onCreatePage builds the panels; changing
   * them afterwards has no effect on the layout.
   */
  public boolean m_executionChoice_Display = true;
  public boolean m_notificationDetails_Display = true;
  // Every notifications window opened, each disposed by cleanup.
  private Vector m_notificationsDisplays = new Vector();

  // Instance methods

 // onClick methods
  public abstract void actionPerformed (ActionEvent event);
  public abstract void rowSelecting(GridEvent obj);
  public abstract void rowSelected(GridEvent obj);
  public abstract void rowDeselecting(GridEvent obj);
  public abstract void rowDeselected(GridEvent obj);
  public abstract void itemStateChanged (ItemEvent event);
  protected CommonPane m_pane = null;

  // Constructors

  /**
   * Creates a Vtc progress page
   *
   * @param   title  Title of the page
   *
   */

  public VtcxProgressPage(CommonPane pane, String title, VtcxClient object)

  {

    super (title);

    // The default "all" entry, read once here and reused as the first item of both choice boxes.
    m_AllText = m_msgBundle.getMessage("6005", false);
    m_pane = pane;

  }

  //------------------------------------------------------------------------
  // showNotificationDetails
  //-------------------------------------------------------------------------

  protected void showNotificationDetails(WebApplication app,final int row, final VtcxSelectionData data, VboObject vtxObj){
    VxxtTRACE.out(this.getClass().getName() + " Notification view with data : " + data.name +
                  " on Target "+data.target);
      // The target name and target type from the selected row become a VdnTarget, which together
      // with name, owner and execution number identifies the execution whose notifications are
      // shown.
      VdnTarget vdnTarget = new VdnTarget(data.target, data.targetType);
      VdiObjectExecID objectExecId = new VdiObjectExecID(data.name, data.owner, vdnTarget, data.execNum);
      VtcxNotificationView view = new VtcxNotificationView(m_pane,row,objectExecId,vtxObj);
      // The view is initialised before it is handed to the window, so the window receives an
      // already built view.
      view.init();
      // Each call opens a new window, kept with the earlier ones for cleanup to dispose.
      VtcxOutput notificationsDisplay = new VtcxOutput(app, StringUtils.stripMnemonic(m_msgBundle.getMessage("6006", false)) , false, view);
      m_notificationsDisplays.addElement(notificationsDisplay);
      // Fixed 600 by 400 size for every notifications window; each call opens another one rather
      // than reusing an existing window.
      notificationsDisplay.setSize(600, 400);
      notificationsDisplay.setVisible(true);
  }

  protected void setExecutionChoice(boolean executionChoice_Display)
  {
    m_executionChoice_Display = executionChoice_Display;
  }
  protected void setNotificationDetails(boolean notificationDetails_Display)
  {
    m_notificationDetails_Display = notificationDetails_Display;
  }

  protected void initializePage( )
  {
    VxxtTRACE.out(this.getClass().getName() + "::initializePage ");
  }

  protected void onCreatePage( )
  {
    // A CORBA SystemException from any step below, for example the view's init, stops the build
    // part-way and is passed to handleCorbaException.
    try{
    VxxtTRACE.out(this.getClass().getName() + "::onCreatePage ");

    // Layout manager

    m_MainLayout = new GridBagLayout( );
    setLayout(m_MainLayout);

    // Panels

    m_FullPanel = new VtxGBPanel( );
    m_MainBlock = new VtxGBPanel( );

    m_ChoicePanel = new VtxGBPanel( );
    // Must run before the choice boxes are populated, since populateDestinationChoice calls
    // m_DestCH.removeAll and that field is only created here.
    createChoicePanel(m_ChoicePanel);

    m_ButtonPanel = new VtxGBPanel( );
    createButtonPanel(m_ButtonPanel);

    m_MainBlock.add(m_ChoicePanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.WEST, 0.0, 0.0, 5, 0,
                  0, 0, 0, 0);
    // m_HistoryView must already be set through setView, otherwise a null component is added here
    // and init below fails.
    m_MainBlock.add(m_HistoryView, 0, 1, 1, 1, GridBagConstraints.BOTH,
                  GridBagConstraints.CENTER, 1.0, 1.0, 5, 0,
                  0, 0, 0, 0);
    m_FullPanel.add(m_MainBlock, 0, 0, 1, 1, GridBagConstraints.BOTH,
                   GridBagConstraints.CENTER, 1.0, 1.0, 0, 0,
                   0, 0, 0, 0);
    m_FullPanel.add(m_ButtonPanel, 1, 0, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.CENTER, 0.0, 0.0, 0, 5,
                    0, 0, 0, 0);
    // Uses this class's add, so the outer panel sits at cell 0,0, fills both directions and takes
    // all extra space with weights 1.0.
    add(m_FullPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
                     GridBagConstraints.CENTER, 1.0, 1.0, 0, 0,
                     0, 0, 0, 0);

    // Fill the destination and execution choice boxes with their default entries

    populateDestinationChoice( );
    populateExecutionChoice( );

    // The view is initialised before listeners are attached; the page receives row-select events
    // and InnerInputHandler gets this page so it can read historyView and getShowButton.
    m_HistoryView.init( );
    m_HistoryView.addRowSelectListener(this);
    m_HistoryView.registerInputHandler(new InnerInputHandler(this));
    // Relays out the page once all panels are added.
    validate();
    VxxtTRACE.out(this.getClass().getName() + "::onCreatePage: Leaving ");
    }
    catch (SystemException ex)
    {
      handleCorbaException(ex);
    }

  }











  protected void updateObject( ) throws VtoException
  {
    // nothing to do
  }


  // Populates the destination choice box with the default entry.

  protected void populateDestinationChoice( )
  {
    m_DestCH.removeAll( );
    m_DestCH.add(m_AllText);
  }

  // Clears the execution choice box and populates it with a default entry

  protected final void resetExceutionChoiceBox( )
  {
    // The execution choice box only exists when the execution choice was enabled when the panel
    // was built, so this does nothing otherwise.
    if(m_ExecCH != null)
    {
      m_ExecCH.removeAll( );
      m_ExecCH.add(m_AllText);
    }
  }


  // Populates the execution number choice box with the default entry.

  protected void populateExecutionChoice( )
  {
    resetExceutionChoiceBox();
  }

  // Enables or disables the show button
  protected void showButton(boolean showBN)
  {
    // The show button starts disabled; while it is disabled InnerInputHandler's double-click does
    // not push it.
    m_ShowBN.setEnabled(showBN);
  }

  protected void showNotificationButton(boolean notificationBN)
  {
    m_NotificationBN.setEnabled(notificationBN);
  }

  // Sets the history view

  protected void setView(VtcxProgressView view)

  {
    m_HistoryView = view;
  }

  // Accessors - First Widget

  protected LWChoice getDestinationChoice( )
  {
    return m_DestCH;
  }

  protected LWChoice getExecutionChoice( )
  {
    return m_ExecCH;
  }

  protected String getAllText( )
  {
    return m_AllText;
  }

  // Accessors - Second Widget

  protected PushButton getShowButton( )
  {
    return m_ShowBN;
  }

  protected PushButton getSaveButton( )
  {
    return m_SaveBN;
  }

  protected PushButton getNotificationButton( )
  {
    return m_NotificationBN;
  }
  //VTCX Accessor
  protected PushButton getUpdateButton( )
  {
    return m_UpdateBN;
  }

   /**
    * Safe to call more than once: the view is cleaned only while non-null and the window list is
    * emptied after disposal.
    */
   protected void cleanup( )

  {
    if (m_HistoryView != null)
    {
      m_HistoryView.doCleanUp( );
      m_HistoryView = null;
    }

    m_ExecNumTable = null;
    m_selection = null;
    m_FullPanel = null;
    m_MainBlock = null;

    // The notifications windows still open are disposed before the base class cleanup runs.
    for (int i = 0; i < m_notificationsDisplays.size(); i++)
    {
      VtcxOutput notificationsDisplay = (VtcxOutput)m_notificationsDisplays.elementAt(i);
      // Windows the user already closed and disposed are not displayable and are skipped.
      if (notificationsDisplay.isDisplayable())
        notificationsDisplay.dispose();
    }
    m_notificationsDisplays.removeAllElements();

    super.cleanup( );

  }

  // Method to add a component

  public void add (Component comp, int x, int y, int w,
                   int h, int fill, int align, double wx, double wy,
                   int topInset, int leftInset, int bottomInset, int rightInset,
                   int hgap, int vgap)

  {
    // Builds one set of constraints per call and registers it with m_MainLayout, so this add only
    // works after onCreatePage has created that layout.
    GridBagConstraints result = new GridBagConstraints( );
    result.gridx = x;
    result.gridy = y;
    result.gridwidth = w;
    result.gridheight = h;
    result.fill = fill;
    result.anchor = align;
    result.weightx = wx;
    result.weighty = wy;
    // Insets are only replaced when some margin is positive; with all four zero the default insets
    // stay. Example: top 5 and the rest 0 gives Insets(5, 0, 0, 0), in top, left, bottom, right
    // order.
    if (topInset + bottomInset + leftInset + rightInset > 0) {
      result.insets = new Insets(topInset, leftInset, bottomInset, rightInset);
    }
    // hgap and vgap are internal padding added to the component's minimum size, not gaps between
    // cells.
    result.ipadx = hgap;
    result.ipady = vgap;

    m_MainLayout.setConstraints(comp, result);
    add(comp);
  }

  // Method to create the choice panel

  private void createChoicePanel (VtxGBPanel panel)

  {
    String msg = null;

    // Destination choice

    msg = m_msgBundle.getMessage("6000", false);
    m_DestLB = new LWLabel(msg);
    m_DestCH = new LWChoice( );
    m_DestCH.addItemListener(this);
    // Links the label to the choice so the label's mnemonic and accessibility refer to the choice
    // box.
    m_DestLB.setLabelFor(m_DestCH);

    // Execution number choice
    if(m_executionChoice_Display)
    {
    msg = m_msgBundle.getMessage("6001", false);
    m_ExecLB = new LWLabel(msg);
    m_ExecCH = new LWChoice( );
    m_ExecCH.addItemListener(this);
    m_ExecLB.setLabelFor(m_ExecCH);
    }
    panel.add(m_DestLB, 0, 0, 1, 1, GridBagConstraints.NONE,
                     GridBagConstraints.WEST, 0.0, 0.0, 0, 0,
                     0, 0, 0, 0);
    panel.add(m_DestCH, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.EAST, 1.0, 1.0, 0, 5,
                  0, 0, 0, 0);
    // The same flag decides both creation and placement, so the execution label and box sit in
    // columns 2 and 3 only when they exist.
    if(m_executionChoice_Display)
    {
      panel.add(m_ExecLB, 2, 0, 1, 1, GridBagConstraints.NONE,
                     GridBagConstraints.WEST, 0.0, 0.0, 0, 5,
                     0, 0, 0, 0);
      panel.add(m_ExecCH, 3, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.EAST, 1.0, 1.0, 0, 5,
                  0, 0, 0, 0);
    }
  }

  // Method to create the button panel

  private void createButtonPanel (VtxGBPanel panel)

  {
    String msg = null;

    // Show Button

    msg = m_msgBundle.getMessage("6002", false);
    m_ShowBN = new PushButton(msg);
    m_ShowBN.setLeftmost(true);
    m_ShowBN.setRightmost(true);
    m_ShowBN.addActionListener(this);
    // Show starts disabled until a subclass calls showButton(true); Save, below, is enabled from
    // the start.
    m_ShowBN.setEnabled(false);

    // Notification Button
    if (m_notificationDetails_Display){
      msg = m_msgBundle.getMessage("6006", false);
      m_NotificationBN = new PushButton(msg);
      m_NotificationBN.setLeftmost(true);
      m_NotificationBN.setRightmost(true);
      m_NotificationBN.addActionListener(this);
      m_NotificationBN.setEnabled(false);
    }

    // Save button

    msg = m_msgBundle.getMessage("6003", false);
    m_SaveBN = new PushButton(msg);
    m_SaveBN.setLeftmost(true);
    m_SaveBN.setRightmost(true);
    m_SaveBN.addActionListener(this);
    m_SaveBN.setEnabled(true);

    // Print button

    msg = m_msgBundle.getMessage("6004", false);
    m_PrintBN = new PushButton(msg);
    m_PrintBN.setLeftmost(true);
    m_PrintBN.setRightmost(true);
    m_PrintBN.addActionListener(this);
    m_PrintBN.setEnabled(false);

    // Add the buttons to the panel

    panel.add(m_ShowBN, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.CENTER, 1.0, 1.0, 0, 0,
                  5, 0, 0, 0);

    panel.add(m_SaveBN, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.CENTER, 1.0, 1.0, 5, 0,
                  0, 0, 0, 0);

    // Placed only when it was created above under the same flag.
    if (m_notificationDetails_Display){
      panel.add(m_NotificationBN, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.CENTER, 1.0, 1.0, 5, 0,
                  5, 0, 0, 0);
    }

    msg = m_msgBundle.getMessage("6010", false);
    // The update button's enabled state is not set here; subclasses reach it through
    // getUpdateButton.
    m_UpdateBN = new PushButton(msg);
    m_UpdateBN.setLeftmost(true);
    m_UpdateBN.setRightmost(true);
    m_UpdateBN.addActionListener(this);

    panel.add(m_UpdateBN, 0, 4, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.CENTER, 1.0, 1.0, 5, 0,
                  0, 0, 0, 0);

  }

  // Getter for HistoryView - for the inner class on Input Handler

  VtcxProgressView historyView( )
  {
    // Package-private so InnerInputHandler can fetch the row selection from the view.
    return m_HistoryView;
  }

  void setCurrentRowDetails(VtcxSelectionData details)
  {
    // Written by InnerInputHandler on focus, double-click and drag, and then read back through
    // currentRowDetails before currentSelectedData is called.
    m_CurrentRowDetails = details;
  }

  VtcxSelectionData currentRowDetails( )
  {
    return m_CurrentRowDetails;
  }

  /**
   * Called by InnerInputHandler with the data of the newly selected row; it is not called when the
   * view returns no selection for that row.
   */
  protected abstract void currentSelectedData(VtcxSelectionData selectedData);

  public String getSaveDialogTitle()
  {
    // Returns a single space as the save dialog title.
    return " ";
  }


  public boolean doSaveToFile(File file)
  {
    // Saving is delegated to the history view, so it needs the view still set, that is, before
    // cleanup.
    return m_HistoryView.doSaveToFile(file);
  }
}

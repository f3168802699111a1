/*
 * Shows a database's replication topology as a graph, with controls to refresh it, open a
 * statistics page and show a legend. `onCreatePage` builds the map panel and controls.
 * `initializePage` then loads the object and draws a first graph. If the stored preference allows
 * it, `initializePage` starts a thread whose `run` opens a `VtxActivityDialog` with this page as
 * its listener. `onExecute` reloads the object and redraws the graph, and `onCancelExecute` asks
 * the object to stop. `m_bRefresh`, set before each dialog opens, decides which reload path
 * `onExecute` takes.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtl.VtlDatabaseMapPanel;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolDatabaseTopologyPage extends VtolRMPropertyPage implements Runnable,
    ItemListener, ActionListener, VtxActivityDialogListener
{
  /**
   * Typed view of the page object; `setObject` keeps it in step with the base class.
   */
  private VbolDatabase obj;
  private VtlDatabaseMapPanel dbMapPanel;
  /**
   * Stays null with the single-argument constructor, so the refresh preference is neither read nor
   * saved.
   */
  private VtaPrefRegistry m_prefReg=null;
  private LWCheckbox m_refreshCB;
  private PushButton m_refreshBtn;
  private PushButton m_statsBtn;
  private PushButton m_legendBtn;
  /**
   * False for the startup load and true after the Refresh button is used. `run` and `onExecute`
   * read it to pick their message and reload path.
   */
  private boolean m_bRefresh=false;
  /**
   * The most recently opened activity dialog; `onExecute` closes it when its work ends.
   */
  private VtxActivityDialog m_progressDialog=null;
  /**
   * Only passed on to the statistics page; null with the single-argument constructor.
   */
  private VdbIDLSession m_session = null;

  /**
   * Constructor.
   */
  public VtolDatabaseTopologyPage(VbolDatabase obj) 
  {
    super(msgBundle.getMessage("8451",false), obj);
    this.obj = obj;
  }

 /**
  * Constructor
  */
  public VtolDatabaseTopologyPage(VbolDatabase obj, VtaPrefRegistry prefReg,
      VdbIDLSession session)
  {
    super(msgBundle.getMessage("8451",false), obj);
    this.obj = obj;
    m_prefReg=prefReg;
    m_session = session;
  }

 /**
   * set object
   *
   *@param object, be set that will be used in this class
   */

  public void setObject(VboObject object)
  {
    super.setObject(object);
    obj = VbolDatabaseHelper.narrow(object);
  }

  /**
   * Invoke when create page
   */
  protected void onCreatePage()
  {
    // Must exist before `initializePage` and `onExecute` call `buildGraph` on it.
    dbMapPanel = new VtlDatabaseMapPanel(null);
    setLayout(new BorderLayout());
    add(dbMapPanel, BorderLayout.CENTER);
    EwtContainer ctrlPanel = new EwtContainer();
    ctrlPanel.setLayout(new GridBagLayout());
    m_refreshCB = new LWCheckbox(msgBundle.getMessage("8460", false));
    m_refreshCB.addItemListener(this);
    m_refreshBtn = new PushButton(msgBundle.getMessage("3301",false));
    m_refreshBtn.setRightmost(true);
    m_refreshBtn.setLeftmost(true);
    m_refreshBtn.addActionListener(this);
    m_statsBtn = new PushButton(msgBundle.getMessage("5910",false));
    m_statsBtn.setRightmost(true);
    m_statsBtn.setLeftmost(true);
    m_statsBtn.addActionListener(this);
    m_legendBtn = new PushButton(msgBundle.getMessage("8462",false));
    m_legendBtn.setRightmost(true);
    m_legendBtn.setLeftmost(true);
    m_legendBtn.addActionListener(this);

    _addComponent(ctrlPanel, m_refreshCB, 17 ,0 , 1, 1, -1, -1,
        new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

    _addComponent(ctrlPanel, m_refreshBtn, 17 , 1 , 1, 1, -1, -1,
        new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

    // The statistics button is always created and listened to, but it is only placed on the panel
    // when `isOracleVersion("9.0")` returns true.
    if(isOracleVersion("9.0"))
    {
      _addComponent(ctrlPanel, m_statsBtn, 17 , 1 , 1, 1, -1, -1,
          new Insets(5,5,5,5), 0, 0, 0.0, 0.0);
    }

    // Its horizontal weight of 1.0 is the only nonzero weight on this panel, so it takes the spare
    // width.
    _addComponent(ctrlPanel, m_legendBtn, 13, 0 ,1, 0, -1, -1,
        new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

    add(ctrlPanel, BorderLayout.SOUTH);
  }

  /**
   * Retrieve data from the object and update the dialog.
   */
  protected void initializePage()
  {
    try
    {
      // Loads and draws a first graph here, before any background refresh starts.
      obj.init(3);
      dbMapPanel.buildGraph(obj);
      boolean bCheck=true;
      if(m_prefReg!=null)
      {
        String refreshValue=m_prefReg.getPreference("REFRESH_REPLICATION_TOPOLOGY", "true");

        // `Boolean.valueOf` is true only for "true" in any case. For example, "TRUE" checks the
        // box, while "yes" or "1" leaves it unchecked and skips the refresh.
        bCheck= Boolean.valueOf(refreshValue).booleanValue();
      }
      m_refreshCB.setState(bCheck);
      if(bCheck)
      {
        // Makes `run` show message 8459 and makes `onExecute` take the `init(4)` path.
        m_bRefresh=false;
        Thread thread = new Thread(this);
        thread.start();
      }
   }
    catch(VboInitFailureException e)
    {
      // On a load failure the error is shown, no refresh thread starts, and the help settings
      // below are still applied.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    setHelpBook("master");
    setHelpTopic("VtolDatabaseTopologyPage") ;

  }
 public void run()
 {
   String msg = null;
   if(m_bRefresh)
   {
      msg = msgBundle.getMessage("8458", false);
   }
  else
   {
      msg = msgBundle.getMessage("8459", false);
   }

   // Passes this page as the dialog's listener, which ties the dialog to `onExecute` and
   // `onCancelExecute`.
   m_progressDialog = new VtxActivityDialog(this,
      VtxWindowsUtil.getFrame(this), msg, getImageLoader(), true, false);

   m_progressDialog.show();
 }
 public void itemStateChanged(ItemEvent ie)
 {
   if(ie.getSource() == m_refreshCB)
   {
     onSaveRefreshPreference();
   }
 }
 public void actionPerformed(ActionEvent ae)
 {
   if(ae.getSource() == m_refreshBtn)
   {
     onRefresh();
   }
   else if(ae.getSource() == m_legendBtn)
   {
     onLegend();
   }
   else if(ae.getSource() == m_statsBtn)
   {
     onStatistics();
   }
 }
 private void onStatistics()
 {
   VtolDatabaseStatisticsPage page = new VtolDatabaseStatisticsPage(obj, VtxWindowsUtil.getFrame(this),
       m_session);
   page.init();
 }
 private void onRefresh()
 {
   // The flag stays true for any later `onExecute` call until `initializePage` resets it.
   m_bRefresh=true;
   String msg = msgBundle.getMessage("8458", false);
   // Unlike the startup path, this opens the dialog on the calling thread instead of a new one.
   m_progressDialog = new VtxActivityDialog(this,
      VtxWindowsUtil.getFrame(this), msg, getImageLoader(), true, false);

   m_progressDialog.show();
  }
 private void onLegend()
 {
   String title = msgBundle.getMessage("8462", false);

   VtolTopologyLegendDialog dlg = new VtolTopologyLegendDialog(VtxWindowsUtil.getFrame(this),
       title, getImageLoader());
   dlg.setVisible(true);
 }
 private void onSaveRefreshPreference()
 {
    // no preference registry when built with the single-argument constructor
    if(m_prefReg == null)
    {
      return;
    }
    m_prefReg.setPreference("REFRESH_REPLICATION_TOPOLOGY",  String.valueOf(m_refreshCB.getState()));
    m_prefReg.flush();
 }
 public void onExecute()
 {
   try
   {
     if(m_bRefresh)
     {
       // A user refresh calls `reinit` and then `init(7)`; the startup refresh only calls
       // `init(4)`.
       obj.reinit();
       obj.init(7);
     }
     else
     {
       obj.init(4);
     }

     dbMapPanel.buildGraph(obj);
     // On failure the catch below also closes the dialog.
     if(m_progressDialog != null)
     {
      m_progressDialog.closeWindow();
     }
   }
   catch(VboInitFailureException e)
   {
     if(m_progressDialog != null)
     {
      m_progressDialog.closeWindow();
     }
     // The dialog is closed before the error is shown, so the error box is not left behind an open
     // activity dialog.
     VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
   }
 }
 public void onCancelExecute()
 {
   // Shows message 8461 in the open dialog, then asks the object to cancel the topology refresh.
   m_progressDialog.updateStatus(msgBundle.getMessage("8461", false));
   obj.cancelRefreshTopology();
 }
 /**
  * Static, so it is already loaded when the constructors use it in their `super` calls.
  */
 private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
}

/*
 * A property page that shows a queue's topology as a graph, with a bottom bar holding an
 * auto-refresh checkbox, a refresh button and a legend button. initializePage loads the queue with
 * init(8) and builds the graph. If the stored "REFRESH_QUEUE_TOPOLOGY" preference allows, it then
 * starts a thread that opens a VtxActivityDialog with this page as its listener. onExecute reloads
 * with init(24) and rebuilds the graph, onCancelExecute cancels the refresh on the queue, and both
 * close the dialog. Every change to the checkbox is written straight back to the preference
 * registry.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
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
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Queue Topology Property Page
 */
public class VtosQueueTopologyPage extends VtoDBPropertyPage
                                   implements Runnable,ActionListener,ItemListener,VtxActivityDialogListener
{
  public VtosQueueTopologyPage(VbosQueue obj, VtaPrefRegistry prefReg)
  {
    super(msgBundle.getMessage("4472", false));

    this.obj = obj;

    // prefReg may be null; auto-refresh then defaults to on and checkbox changes are never saved.
    m_prefReg=prefReg;

    // reinitialize the page after apply
    setReinitOnApply(true);
  }

  public void setObject(VboObject obj)
  {
    this.obj = VbosQueueHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {
    // The graph panel is created here and used by initializePage, so onCreatePage must run first.
    dbMapPanel = new VtosQueueAdminTopologyPanel(null);

    setLayout(new BorderLayout());
    add(dbMapPanel, "Center");

    EwtContainer panel = new EwtContainer();

    panel.setLayout(new GridBagLayout());

    // Add components to the container.
    m_refreshCB = new LWCheckbox(msgBundle.getMessage("4476", false));
    m_refreshCB.addItemListener(this);

    m_refreshBtn = new PushButton(msgBundle.getMessage("4473", false));
    m_refreshBtn.setRightmost(true);
    m_refreshBtn.setLeftmost(true);
    m_refreshBtn.addActionListener(this);

    m_legendBtn = new PushButton(msgBundle.getMessage("4484", false));
    m_legendBtn.setRightmost(true);
    m_legendBtn.setLeftmost(true);
    m_legendBtn.addActionListener(this);

    _addComponent(panel, m_refreshCB,  GridBagConstraints.WEST,  GridBagConstraints.NONE,      1,1,-1,-1, new Insets(5, 5, 5, 5),0,0, 0.0, 0.0);
    _addComponent(panel, m_refreshBtn, GridBagConstraints.EAST,  GridBagConstraints.NONE,      1,1,-1,-1, new Insets(5, 5, 5, 5),0,0, 0.0, 0.0);
    // Given the parameter names, only the legend button has weightX 1.0, so it takes the spare
    // horizontal space at the east edge.
    _addComponent(panel, m_legendBtn,  GridBagConstraints.EAST,  GridBagConstraints.NONE,      1, 0,-1,-1, new Insets(5, 5, 5, 5),0,0, 1.0, 0.0);

    add(panel,"South");
  }

  protected void initializePage()
  {
    try
    {
      // If init fails, both the graph build and the automatic refresh are skipped, but the help
      // settings still run.
      obj.init(8);

      dbMapPanel.buildGraph(obj);

      boolean bRefreshCBState=true;
      // Boolean.valueOf gives true only for "true" in any letter case, so any other stored value
      // turns auto-refresh off; a missing key falls back to "true".
      if(m_prefReg!=null)
        bRefreshCBState = Boolean.valueOf(m_prefReg.getPreference("REFRESH_QUEUE_TOPOLOGY", "true")).booleanValue();

      m_refreshCB.setState(bRefreshCBState);
      // run init if allowed
      if(bRefreshCBState)
        new Thread(this).start();

    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosQueueAdminTopologyPage.onExecute: " +
                    e.getMessage());
      e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosQueueTopologyPage");
  }

  public void onExecute()
  {
    try
    {
      m_bRefresh=false;
      m_progressDialog.updateStatus(msgBundle.getMessage("4474", false));
      // always to rerun
      obj.init(24);
      dbMapPanel.buildGraph(obj);

      // The dialog is closed on success and on failure, so an init error cannot leave it open.
      m_progressDialog.closeWindow();
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosQueueTopologyPage.onExecute: " +
                    e.getMessage());
      e.printStackTrace();
      m_progressDialog.closeWindow();
    }
  }

  public void onCancelExecute()
  {
    obj.cancelRefreshTopology();
    m_progressDialog.closeWindow();
  }

  public void run()
  {
    // A new dialog is created on each run and replaces m_progressDialog, so the callbacks close
    // the most recent one.
    m_progressDialog = new VtxActivityDialog(this,VtxWindowsUtil.getFrame(this),"",getImageLoader(),true);
    m_progressDialog.show();
  }

  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource()==m_refreshBtn)
      onRefresh();
    else if(e.getSource()==m_legendBtn)
      onLegend();
  }

  private void onRefresh()
  {
    m_bRefresh=true;
    // The refresh button uses the same thread and dialog path as the automatic refresh, whatever
    // the checkbox state.
    new Thread(this).start();
  }

  private void onLegend()
  {
    String title = msgBundle.getMessage("4484", false);
    VtosQueueAdminLegendDialog legendDlg =  new VtosQueueAdminLegendDialog(VtxWindowsUtil.getFrame(this), title,getImageLoader());
    legendDlg.setVisible(true);
  }

  private final void _addComponent( Container cont, Component comp,  int anchor,int fill,int w,int h,int x,int y,
                                    Insets inset,int dx, int dy,double weightX,double weightY )
  {
    VtosUtil.addComponent(cont,comp,anchor,fill,w,h,x,y,inset,dx,dy,weightX, weightY);
   }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_refreshCB)
    {
      onSaveRefreshPreference();
    }
  }

  private void onSaveRefreshPreference()
  {
    // The checkbox is read only in initializePage, so changing it does not stop a refresh that is
    // already running.
    if (m_prefReg == null)
      return;
    m_prefReg.setPreference("REFRESH_QUEUE_TOPOLOGY", String.valueOf(m_refreshCB.getState()));
    // flush writes the preference at once, not only when the page closes.
    m_prefReg.flush();
  }

  private VbosQueue obj;
  private VtosQueueAdminTopologyPanel dbMapPanel;
  private LWCheckbox m_refreshCB;
  private PushButton m_refreshBtn;
  private PushButton m_legendBtn;
  private boolean m_bRefresh=false;
  private VtxActivityDialog m_progressDialog;
  private static MessageBundle msgBundle = new MessageBundle("Vtos");
  private VtaPrefRegistry m_prefReg = null;
}

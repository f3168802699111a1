package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the Streams admin object. A card layout switches between the topology graph and a
 * message shown when no Streams processes exist. A refresh runs on a separate thread through a
 * progress dialog, which calls back onExecute or onCancelExecute.
 */
public class VtolStreamsAdminTopologyPage extends VtolStreamsObjectPropertyPage
              implements Runnable, ActionListener, ItemListener, VtxActivityDialogListener
{

  /*------------------------------------------------------------------
   *        Private Variables
   *------------------------------------------------------------------*/
  private VbolStreamsAdmin                   m_obj;
    
  /**
   * Created in onCreatePage and used as the info card. Every refresh rebuilds its graph.
   */
  private VtolStreamsAdminTopologyPanel      m_topologyPanel;

  private LWCheckbox     m_refreshCB;

  private PushButton     m_refreshBtn;

  private PushButton     m_legendBtn;

  // whether it is a refresh request
  private boolean m_bRefresh = false;

  // progress dialog
  private VtxActivityDialog m_progressDialog;

  // center panel
  EwtContainer m_centerPanel;

  // layout names
  private static final String INFO_LAYOUT = "info";
  /**
   * These names are used both when adding the cards and in CardLayout.show, so the two must stay
   * identical.
   */
  private static final String NO_INFO_LAYOUT = "noInfo";


  // the prefs registry
  private VtaPrefRegistry      m_prefReg     = null;

  // the message bundle
  private static MessageBundle s_msgBundle  = new MessageBundle("Vtol");

  /*---------------------------------------------------------------
   *               Constructor
   *--------------------------------------------------------------*/
  public VtolStreamsAdminTopologyPage(VbolStreamsAdmin obj, VtolStreamsAdmin vtolObj,
                                      VtaPrefRegistry prefReg)
  {
    super(s_msgBundle.getMessage("8451", false), vtolObj);
    m_obj = obj;
    m_prefReg = prefReg;
    // The page is asked to reinitialize after an apply, so initializePage runs again and the
    // topology is re-read.
    setReinitOnApply(true);
  }

  /*------------------------------------------------------------------
   *        P U B L I C   M E T H O D S
   *------------------------------------------------------------------*/

  /*---------------------------------------------------------------
   *   Set the Vbo object corresponding to this page
   *---------------------------------------------------------------*/
  public void setObject(VboObject obj)
  {
    m_obj = VbolStreamsAdminHelper.narrow(obj);
  }

  /*---------------------------------------------------------------
   *   Get the Vbo object associated with the page
   *---------------------------------------------------------------*/
  protected VboObject getObject()
  {
    return m_obj;
  }


  /*---------------------------------------------------------------
   *       W I D G E T   C R E A T I O N   M E T H O D S
   *---------------------------------------------------------------*/

  /**
   * Called to initialize all the components of this container, to create
   * this container's layout, and to add the components to the layout.
   */
  protected void onCreatePage()
  {   
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();    

    // create the graph panel
    m_topologyPanel = new VtolStreamsAdminTopologyPanel (this.getImageLoader());

    // the main page is the graph
    setLayout(new BorderLayout());

    // the center panel is a card layout container
    // the info layout is the graph that shows the topology with streams info
    // the no-info layout shows a message when there is no streams info
    EwtContainer display = new EwtContainer();
    display.setLayout(gridbag);

    // The wrapper places the icon to the west of the message text.
    EwtContainer label_wrapper = new EwtContainer();
    label_wrapper.setLayout(new BorderLayout());

    Image noinfoImage = new ImageBundle(getImageLoader(), "Vtl").getImage("3065");
    LWLabel noinfoLabel = new LWLabel(s_msgBundle.getMessage("8886",false));

    label_wrapper.add(new ImageCanvas(noinfoImage), BorderLayout.WEST);
    label_wrapper.add(noinfoLabel,BorderLayout.CENTER);

    addComponent(display, label_wrapper, 10,
                 2, 1 , 0,
                 -1,-1,new Insets(10,10,10,10),
                 0,0,1.0,0.0);


    m_centerPanel = new EwtContainer();
    m_centerPanel.setLayout(new CardLayout());
    // CardLayout shows the first card added until show is called. The graph card is therefore
    // visible until refreshTopology chooses a card.
    m_centerPanel.add(INFO_LAYOUT, m_topologyPanel);
    m_centerPanel.add(NO_INFO_LAYOUT, display);

    add(m_centerPanel, BorderLayout.CENTER);


    // add the button panel at the bottom of the page
    EwtContainer buttonPanel = new EwtContainer();
    buttonPanel.setLayout(gridbag);
    m_refreshCB = new LWCheckbox(s_msgBundle.getMessage("8460", false));
    m_refreshCB.addItemListener(this);

    // refresh and legend buttons
    m_refreshBtn = new PushButton(s_msgBundle.getMessage("3301", false));
    // Refresh is flagged leftmost and Legend rightmost, which matches the order they are added
    // below. Keep the flags and the order in step.
    m_refreshBtn.setLeftmost(true);
    m_refreshBtn.addActionListener(this);

    m_legendBtn = new PushButton(s_msgBundle.getMessage("8462", false));
    m_legendBtn.setRightmost(true);
    m_legendBtn.addActionListener(this);

    // add the filler label and the buttons
    addComponent(buttonPanel,   new LWLabel(""), 17, 2, 1, 1,
                 -1, -1, new Insets(5, 5, 5, 5), 0, 0,1.0,0.0);
    addComponent(buttonPanel, m_refreshBtn, 13, 0, 1, 1, 
                 -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
    addComponent(buttonPanel, m_legendBtn, 13, 0, 1, 1, 
                 -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

    add(buttonPanel,BorderLayout.SOUTH); 
  }

  /**
   * Called to initialize the page when it is visited for the first time.
   */
  protected void initializePage()
  {
    try 
    {
      // init must succeed before refreshTopology reads process info and links. If either step
      // throws, the exception is only traced, the card shown is left as it was, and the help
      // settings below are still applied.
      m_obj.init(3);
      refreshTopology();
    }
    catch (VboInsufficientInitException isex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminTopologyPage.initializePage: " + isex.getMessage());
      isex.printStackTrace();
    }
    catch (VboInitFailureException iex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminTopologyPage.initializePage: " + iex.getMessage());
      iex.printStackTrace();
    }

    // help book, topic
    setHelpBook("master");
    setHelpTopic("VtolStreamsAdminTopologyPage");
  }

  /**
   * Called by the progress dialog to refresh the topology
   */
  public void onExecute()
  {  
    // update the status line
    try
    {
      // Runs on the dialog's behalf after run has assigned m_progressDialog. It re-reads the
      // process counts and links and rebuilds the graph.
      m_progressDialog.updateStatus(s_msgBundle.getMessage("8458", false));

      refreshTopology();

      // close the progress dialog
      m_progressDialog.closeWindow();
    }
    catch (VboInsufficientInitException isex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminTopologyPage.onExecute: " + isex.getMessage());
      isex.printStackTrace();
      m_progressDialog.closeWindow();
    }
    catch (VboInitFailureException iex)
    {
      VxxtTRACE.out("Exception: VtolStreamsAdminTopologyPage.onExecute: " + iex.getMessage());
      iex.printStackTrace();
      m_progressDialog.closeWindow();
    }
  }

  /**
   * Cancellation asks the backend to stop the refresh first and only then closes the dialog.
   */
  public void onCancelExecute()
  {
    // cancel the topology refresh
    m_obj.cancelRefreshTopology();
    
    // close the progress dialog
    m_progressDialog.closeWindow();
  }
  
  /*---------------------------------------------------------------
   *               Runnable Methods
   *--------------------------------------------------------------*/
  /**
   * Begins execution to show the ProgressDialog
   */
  public void run()
  {
    // show the progress dialog
    m_progressDialog = new VtxActivityDialog(this, VtxWindowsUtil.getFrame(this), "", getImageLoader(), true);
    // m_progressDialog is assigned before show, so the callbacks onExecute and onCancelExecute,
    // which use it, find it set.
    m_progressDialog.show();
  }

  /*---------------------------------------------------------------
   *   Handle button events depends which button is pressed
   *---------------------------------------------------------------*/
  public void actionPerformed(ActionEvent e)
  {
    // Events are told apart by comparing the source's identity with the two button fields.
    if (e.getSource() == m_refreshBtn)
    {
      onRefresh();
    }
    else if (e.getSource() == m_legendBtn)
    {
      onLegend();
    }
  }


  /*---------------------------------------------------------------
   *   Get called when "Refresh" button is pressed
   *---------------------------------------------------------------*/
  private void onRefresh()
  {
    // set the flag, then execute the job
    m_bRefresh = true;

    // run executes on this new thread, not on the event thread that delivered the button press.
    new Thread(this).start();
  }

  /*---------------------------------------------------------------
   *   Show the topology legend dialog
   *---------------------------------------------------------------*/
  private void onLegend()
  {
    String title = s_msgBundle.getMessage("8462", false);
    // The dialog title reuses message 8462, the same text as the Legend button.
    new VtolStreamsTopologyLegendDialog(VtxWindowsUtil.getFrame(this), title, this.getImageLoader()).setVisible(true);
  }

  /*---------------------------------------------------------------
   *   Get called when checkboxes change the value
   *---------------------------------------------------------------*/
  public void itemStateChanged(ItemEvent e)
  {
  }

  private void refreshTopology()      
    throws VboInsufficientInitException, VboInitFailureException
    
  {
    // The card is chosen from the three process counts. Links are fetched and the graph rebuilt
    // only when at least one count is nonzero. For example, 0 apply, 0 propagations and 2 captures
    // shows the graph; all zero shows the no-info message and leaves the old graph untouched.
    CardLayout cl = (CardLayout)(m_centerPanel.getLayout());

    StreamsProcessesInfo stmProcInfo = m_obj.getStreamsProcessInfo();
    if (stmProcInfo.numApplyProcess == 0 && 
        stmProcInfo.numPropagates == 0 && 
        stmProcInfo.numCaptureProcess == 0)
    {
      // there is no streams info yet, so we show the no-info layout
      cl.show(m_centerPanel, NO_INFO_LAYOUT);
    }
    else
    {
      // streams info exist, so we show the graph 
      cl.show(m_centerPanel, INFO_LAYOUT);

      DBLink[] dblinks = m_obj.getDBLinks();

      System.out.println("dbLinks number : " + dblinks.length);

      System.out.println("processInfo : " + stmProcInfo);

      m_topologyPanel.buildGraph(m_obj, dblinks, stmProcInfo);
    }
  }

}

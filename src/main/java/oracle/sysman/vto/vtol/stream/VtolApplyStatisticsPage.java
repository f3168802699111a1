/*
 * Builds and fills a read-only property page showing the statistics of one apply process, split
 * into a coordinator panel and a reader panel. onCreatePage lays out both panels once. Each panel
 * is a CardLayout with an available card of non-editable fields and an unavailable card holding a
 * message. initializePage then initializes the apply object, copies the coordinator and reader
 * statistics into the fields and shows the card that matches each process. One GridBagLayout and
 * one shared GridBagConstraints are reused for every grid container, and the fields only exist
 * once onCreatePage has run. The session statistics buttons open a modal session statistics sheet
 * for the SID shown beside them, using the server and session given to the constructor.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
* Top-level Apply Statistics property page.
*/

class VtolApplyStatisticsPage extends VtoDBPropertyPage 
  implements ActionListener
{
  // FIELDS
  private VbolApply                 m_obj;

  // Fields for Coordinator Statistics Panel
  private VtxQuotedTextField        m_coorSidField;
  /**
   * Serial number and state of the coordinator session; these and the SID field above are written
   * only when the coordinator info reports a non-null SID.
   */
  private VtxQuotedTextField        m_coorSerialNumField;
  private VtxQuotedTextField        m_coorStateField;

  /**
   * Transaction counters copied as text from the coordinator info; each sits directly on the
   * available card as one label and field row.
   */
  private VtxQuotedTextField        m_transAppliedField;
  private VtxQuotedTextField        m_depWaitsField;
  private VtxQuotedTextField        m_commWaitsField;
  private VtxQuotedTextField        m_adminRequestsField;
  private VtxQuotedTextField        m_transAssignedField;
  private VtxQuotedTextField        m_transReceivedField;

  /**
   * Low-watermark values, grouped in a sub-panel placed on the west side of a BorderLayout row.
   */
  private VtxQuotedTextField        m_lwmTimeField;
  private VtxQuotedTextField        m_lwmMsgNumberField;
  private VtxQuotedTextField        m_lwmMsgTimeField;

  /**
   * High-watermark values, held in the matching sub-panel on the east side of that same row.
   */
  private VtxQuotedTextField        m_hwmTimeField;
  private VtxQuotedTextField        m_hwmMsgNumberField;
  private VtxQuotedTextField        m_hwmMsgTimeField;

  private VtxQuotedTextField        m_startupTimeField;

  /**
   * CardLayout container that initializePage switches between the two coordinator card names
   * declared below.
   */
  private EwtContainer              m_coorPanel;
  private LWButton                  m_coorSessStatisticsBtn;

  // state flags
  boolean                           m_coorAvailable = false;

  // Fields for Reader Statistics Panel
  private VtxQuotedTextField        m_readerSidField;
  private VtxQuotedTextField        m_readerSerialNumField;
  private VtxQuotedTextField        m_readerStateField;

  /**
   * Reader message counters and last-received values, filled from the reader info only when its
   * SID is non-null.
   */
  private VtxQuotedTextField        m_readerMsgsReceivedField;
  private VtxQuotedTextField        m_readerLastRcdTimeField;
  private VtxQuotedTextField        m_readerLastRcdMsgNumField;
  private VtxQuotedTextField        m_readerLastRcdMsgTimeField;

  /**
   * Last labelled row on the reader's available card, placed just before the reader session
   * sub-panel.
   */
  private VtxQuotedTextField         m_sgaField;

  private EwtContainer              m_readerPanel;
  private LWButton                  m_readerSessStatisticsBtn;

  /**
   * Set by initializeReaderFields and cleared by the exception handlers in initializePage; read
   * afterwards to pick the reader card.
   */
  boolean                            m_readerAvailable=false;

  /**
   * These three buttons sit in the right-aligned row at the bottom of the page, and all of them
   * register this page as their action listener.
   */
  private LWButton                  m_refreshBtn;
  private LWButton                  m_slavesStatisticsBtn;
  private LWButton                  m_queueStatisticsBtn;

  // layout
  private GridBagLayout gridbag;
  /**
   * Shared by every addComponent call; GridBagLayout.setConstraints stores a copy, so overwriting
   * its fields for the next component leaves earlier components' constraints unchanged.
   */
  private GridBagConstraints c;

  /**
   * Server and IDL session are kept only to open the session statistics sheet in
   * onDisplaySessionStatistics.
   */
  private VboDBServer  m_server;
  private VdbIDLSession m_sess;

  // constants
  private static final String COORDINATOR_AVAILABLE = "coordinator available";
  /**
   * Each card name is used once when its card is added and again in initializePage to show it, so
   * both uses must stay the same string.
   */
  private static final String COORDINATOR_UNAVAILABLE = "coordinator unavailable";
  private static final String READER_AVAILABLE = "reader available";
  private static final String READER_UNAVAILABLE = "reader unavailable";

  // CONSTRUCTORS

  static private MessageBundle s_msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  /**
   * Stores the apply object, server and session and takes the page title from bundle message 5910;
   * no components are built here, only in onCreatePage.
   */
  public VtolApplyStatisticsPage(VbolApply obj, VtolApply apply,VboDBServer server,VdbIDLSession sess)
  {
    super( s_msgBundle.getMessage ("5910", false), apply );

    m_obj   = obj;
    m_server = server;
    m_sess    = sess;
  }

  // METHODS

  /**  Set the apply object to the specified object.
   *  @param obj - The apply object.
   */
  public void setObject(VboObject obj) 
  {
    // Narrows the generic object through the apply helper so later init and statistics calls reach
    // the apply interface.
    m_obj = VbolApplyHelper.narrow(obj);
  }

  protected
  VboObject getObject()
  {
    return m_obj;
  }

  // Called when the focus is changed to this tab page.
  protected void onSetActive() {
    super.onSetActive();
  }

  protected void onCreatePage () {

    // The layout and constraints must exist before the create methods run, because those methods
    // set this same GridBagLayout on their inner containers and fill c through addComponent.
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    // add BorderPainter and container for coordinator statistics
    m_coorPanel = createCoordinatorPanel();
    
    BorderPainter coordinatorPainter= UIManager.createGroupBoxPainter (s_msgBundle.getMessage("8871",false));
    m_coorPanel.setBorderPainter( coordinatorPainter );
    
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the panel ends its row and the next
    // component starts a new one. A weightx of 1.0 with HORIZONTAL fill stretches it across the
    // page, while a weighty of 0.0 keeps its preferred height.
    addComponent(this, m_coorPanel,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,0,0,0), 0, 0, 1.0, 0.0);


    // add BorderPainter and container for reader statistics panel
    m_readerPanel = createReaderStatisticsPanel();
    BorderPainter readerPainter= UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8879",false));
    m_readerPanel.setBorderPainter( readerPainter );
    // Placed on its own row under the coordinator panel. The spacer label added next is the only
    // row with weighty 1.0, so it takes all spare height, keeping both panels at the top and the
    // buttons at the bottom.
    addComponent(this, m_readerPanel,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,0,0,0), 0, 0, 1.0, 0.0);

    //vspacer
    addComponent(this, new LWLabel(" "), GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1,
                 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                 new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

    // container for the buttons at the bottom
    EwtContainer tmpContainer1 = new EwtContainer();
    // Buttons align to the right edge at their preferred sizes; the whole row is added last, below
    // the spacer.
    tmpContainer1.setLayout(new FlowLayout(FlowLayout.RIGHT));

    String tmpString = s_msgBundle.getMessage("3301", false);
    m_refreshBtn = new LWButton(tmpString);
    m_refreshBtn.setLeftmost(true);
    m_refreshBtn.addActionListener(this);
    tmpContainer1.add(m_refreshBtn);

    tmpString = s_msgBundle.getMessage("8882", false);
    m_slavesStatisticsBtn = new LWButton(tmpString);
    m_slavesStatisticsBtn.addActionListener(this);
    tmpContainer1.add(m_slavesStatisticsBtn);

    tmpString = s_msgBundle.getMessage("8883", false);
    m_queueStatisticsBtn = new LWButton(tmpString);
    m_queueStatisticsBtn.setRightmost(true);
    m_queueStatisticsBtn.addActionListener(this);
    tmpContainer1.add(m_queueStatisticsBtn);

    // The SOUTH anchor and a weighty of 0.0 keep the button row at its preferred height beneath
    // the spacer, with a 5-pixel inset below it.
    addComponent(this, tmpContainer1, GridBagConstraints.SOUTH,
                 GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 1.0, 0.0);

  }

 /**
   * Called to update values of all the fields.
   */
  protected void initializePage() 
  {
    // Coordinator fields are read before reader fields. If the coordinator getter throws, the
    // reader fields are not refreshed on this call.
    try
    {
       // Init runs before both getters; if it throws VboInitFailureException, neither field group
       // is touched and the first handler reports e.reason.
       m_obj.init(17);
       initializeCoordinatorFields();
       initializeReaderFields();

    }
    catch (VboInitFailureException e)
    {
      // Failures are traced and reported, and both flags are cleared so the unavailable cards
      // are shown below.
      VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
      m_coorAvailable = false;
      m_readerAvailable = false;
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
      m_coorAvailable = false;
      m_readerAvailable = false;
      // Both statistics getters declare this exception, so a failure in either the coordinator or
      // the reader getter lands here; the dialog shows getMessage() rather than a reason field.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
    }      
    
    // show the appropriate card depending on the availability of each process
    if (m_coorAvailable)
      ((CardLayout) m_coorPanel.getLayout()).show(m_coorPanel, COORDINATOR_AVAILABLE);
    else
      ((CardLayout) m_coorPanel.getLayout()).show(m_coorPanel, COORDINATOR_UNAVAILABLE);

    // Each panel is switched on its own flag, so the coordinator can show data while the reader
    // shows its unavailable message, or the reverse.
    if (m_readerAvailable)
      ((CardLayout) m_readerPanel.getLayout()).show(m_readerPanel, READER_AVAILABLE);
    else
      ((CardLayout) m_readerPanel.getLayout()).show(m_readerPanel, READER_UNAVAILABLE);


    // set up help
    setHelpBook("master");
    setHelpTopic("VtosSeqGenPage");

  }  

  /*---------------------------------------------------------------------
   * actionPerformed()
   *---------------------------------------------------------------------*/
  public void actionPerformed(ActionEvent event) 
  {
    // Buttons are told apart by comparing the event source with each stored button reference.
    if (event.getSource() == m_refreshBtn)
    {
      onRefreshApplyStatistics();
    }
    else if (event.getSource() == m_readerSessStatisticsBtn)
    {
      // The reader SID text is passed as the session name, so it holds whatever the last refresh
      // wrote while the reader reported a SID.
      onDisplaySessionStatistics(m_readerSidField.getText());
    }
    else if (event.getSource() == m_coorSessStatisticsBtn)
    {
      // Same lookup for the coordinator, using the text of the coordinator SID field as the
      // session name.
      String sess = m_coorSidField.getText();
      System.err.println("Session name : " + sess);
      onDisplaySessionStatistics(sess);
    }
     
  }

  /*---------------------------------------------------------------------
   * addComponent()
   *---------------------------------------------------------------------*/
  private void addComponent(Container container, Component component,
                            int anchor, int fill,
                            int gridheight, int gridwidth,
                            int gridx, int gridy,
                            Insets insets, int ipadx, int ipady,
                            double weightx, double weighty) 
  {
    // Every argument is copied into the shared constraints, so no setting carries over from the
    // previous component; gridx and gridy RELATIVE place the component right after the one added
    // before it.
    c.anchor     = anchor;
    c.fill       = fill;
    c.gridheight = gridheight;
    c.gridwidth  = gridwidth;
    c.gridx      = gridx;
    c.gridy      = gridy;
    c.insets     = insets;
    c.ipadx      = ipadx;
    c.ipady      = ipady;
    c.weightx    = weightx;
    c.weighty    = weighty;
    // The container must use the shared gridbag as its layout, because the constraints are
    // registered with that instance only.
    gridbag.setConstraints(component, c);  
    container.add(component);
  }

  /*---------------------------------------------------------------------
   * onRefreshApplyStatistics()
   *---------------------------------------------------------------------*/
  private void onRefreshApplyStatistics() 
  {
  }

  /*---------------------------------------------------------------------
   * initializeCoordinatorFields()
   *---------------------------------------------------------------------*/
  private void initializeCoordinatorFields() throws VboInsufficientInitException 
  {
    // A null SID in the returned info is taken to mean the coordinator is unavailable, and then
    // none of the other members are read.
    VbolApplyCoordinatorInfo info = m_obj.getApplyCoordinatorStatistics();

    // For example, info with sid "12" sets the flag and writes all sixteen fields below; info with
    // a null sid clears it and leaves the fields holding their previous text, hidden behind the
    // unavailable card.
    if (info.sid != null)  
      m_coorAvailable = true;
    else
      m_coorAvailable = false;

    if (m_coorAvailable)
    {
      m_coorSidField.setText(info.sid);
      m_coorSerialNumField.setText(info.serialNumber);
      m_coorStateField.setText(info.state);

      m_transAppliedField.setText(info.numApplied);
      m_depWaitsField.setText(info.numDepsWaits);
      m_commWaitsField.setText(info.numCommitsWaits);
      m_adminRequestsField.setText(info.numAdminRequests);
      m_transAssignedField.setText(info.numAssigned);
      m_transReceivedField.setText(info.numReceived);

      m_lwmTimeField.setText(info.lwmTime);
      m_lwmMsgNumberField.setText(info.lwmMsgNumber);
      m_lwmMsgTimeField.setText(info.lwmMsgTime);

      m_hwmTimeField.setText(info.hwmTime);
      m_hwmMsgNumberField.setText(info.hwmMsgNumber);
      m_hwmMsgTimeField.setText(info.hwmMsgTime);

      m_startupTimeField.setText(info.startupTime);
    }
  }

  /*---------------------------------------------------------------------
   * initializeReaderFields()
   *---------------------------------------------------------------------*/
  private void initializeReaderFields() throws VboInsufficientInitException 
  {
    // Same pattern for the reader: the getter's SID alone decides availability.
    VbolApplyReaderInfo info = m_obj.getApplyReaderStatistics();

    // For a non-null SID the eight reader fields below are written; for a null SID they keep their
    // earlier text behind the unavailable card.
    if (info.sid != null)  
      m_readerAvailable = true;
    else
      m_readerAvailable = false;

    if (m_readerAvailable)
    {
      m_readerSidField.setText(info.sid);
      m_readerSerialNumField.setText(info.serialNumber);
      m_readerStateField.setText(info.state);

      m_readerMsgsReceivedField.setText(info.numMsgsReceived);
      m_readerLastRcdTimeField.setText(info.lastReceivedTime);
      m_readerLastRcdMsgNumField.setText(info.lastReceivedMsgNum);
      m_readerLastRcdMsgTimeField.setText(info.lastReceivedMsgTime);

      m_sgaField.setText(info.sgaUsed);

    }
  }

  /*---------------------------------------------------------------------
   * create Reader statistics Panel
   *---------------------------------------------------------------------*/
  private EwtContainer createReaderStatisticsPanel() {

    // Put everything in a container that has a CardLayout manager
    // to deal with the case when reader doesn't exist
    EwtContainer cardContainer = new EwtContainer();
    // The card container gets its own CardLayout, not the shared gridbag, because its two children
    // are stacked and only one is visible at a time.
    cardContainer.setLayout(new CardLayout());

    // add Unavailable message
    EwtContainer unavailableCont = new EwtContainer();
    // Both cards use the shared gridbag so addComponent can register constraints for their
    // children.
    unavailableCont.setLayout(gridbag);

    WordWrapper wrapper = WordWrapper.getTextWrapper();

    MultiLineLabel mesg = new MultiLineLabel(wrapper,
                            s_msgBundle.getMessage("8873",false));
    addComponent(unavailableCont, mesg,
                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 1.0, 0.0);

    // Added first, and CardLayout shows the first card added, so the unavailable message is
    // visible until initializePage picks a card.
    cardContainer.add(unavailableCont, READER_UNAVAILABLE);

    // add available card
    EwtContainer availableCont = new EwtContainer();
    availableCont.setLayout(gridbag);

    cardContainer.add(availableCont, READER_AVAILABLE);

    // add fields to the avaialable panel
    m_readerStateField = new VtxQuotedTextField();
    // Rows appear in this order, each a bundle label beside a read-only field; the SID and serial
    // number rows come last, inside the session sub-panel.
    addLabelAndField(availableCont,"8807",m_readerStateField);

    // create labels and add fields for number of messages received
    m_readerMsgsReceivedField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8874", m_readerMsgsReceivedField);

    // create labels and add fields for last received transaction
    m_readerLastRcdTimeField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8880", m_readerLastRcdTimeField);

    m_readerLastRcdMsgNumField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8876", m_readerLastRcdMsgNumField);

    m_readerLastRcdMsgTimeField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8877", m_readerLastRcdMsgTimeField);

    m_sgaField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8878", m_sgaField);

    // finally, add statistics button and serial number field
    EwtContainer readerSessionContainer = createReaderSessionPanel();
    // Building the session sub-panel also creates the reader SID and serial fields and the reader
    // statistics button as a side effect.
    addComponent(availableCont, readerSessionContainer,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,0,0,0), 0, 0, 1.0, 0.0); 


    // The reader fields only exist after this returns, and initializeReaderFields and
    // actionPerformed rely on them.
    return cardContainer;
  }

  /*---------------------------------------------------------------------
   * create Coordinator statistics Panel
   *---------------------------------------------------------------------*/
  private EwtContainer createCoordinatorPanel() {

    // Put everything in a container that has a CardLayout manager
    // to deal with the case when coordinator doesn't exist
    EwtContainer cardContainer = new EwtContainer();
    // Mirrors the reader panel: a CardLayout holding an unavailable message card and an available
    // card of fields.
    cardContainer.setLayout(new CardLayout());

    // add Unavailable message
    EwtContainer unavailableCont = new EwtContainer();
    unavailableCont.setLayout(gridbag);

    WordWrapper wrapper = WordWrapper.getTextWrapper();

    MultiLineLabel mesg = new MultiLineLabel(wrapper,
                            s_msgBundle.getMessage("8872",false));
    addComponent(unavailableCont, mesg,
                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 1.0, 0.0);

    cardContainer.add(unavailableCont, COORDINATOR_UNAVAILABLE);

    // add available card
    EwtContainer availableCont = new EwtContainer();
    availableCont.setLayout(gridbag);

    // Added after the unavailable card, so it stays hidden until initializePage shows it.
    cardContainer.add(availableCont, COORDINATOR_AVAILABLE);

    // add fields to the avaialable panel
    m_coorStateField = new VtxQuotedTextField();
    // Eight labelled rows go directly on the available card, followed by the watermark row and the
    // session sub-panel.
    addLabelAndField(availableCont, "8807", m_coorStateField);

    m_transAppliedField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8856", m_transAppliedField);

    m_depWaitsField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8857", m_depWaitsField);

    m_commWaitsField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8858", m_commWaitsField);

    m_adminRequestsField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8859", m_adminRequestsField);

    m_transAssignedField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8860", m_transAssignedField);

    m_transReceivedField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8861", m_transReceivedField);

    m_startupTimeField = new VtxQuotedTextField();
    addLabelAndField(availableCont, "8884", m_startupTimeField);

    // create LWM subpanel
    EwtContainer lwmPanel = new EwtContainer();
    // The watermark sub-panels also use the shared gridbag, so each label and field pair forms its
    // own row inside them.
    lwmPanel.setLayout(gridbag);
    m_lwmTimeField = new VtxQuotedTextField();
    addLabelAndField(lwmPanel,"8863",m_lwmTimeField);
    m_lwmMsgNumberField = new VtxQuotedTextField();
    addLabelAndField(lwmPanel,"8864",m_lwmMsgNumberField);
    m_lwmMsgTimeField = new VtxQuotedTextField();
    addLabelAndField(lwmPanel,"8865",m_lwmMsgTimeField);


    // create HWM subpanel
    EwtContainer hwmPanel = new EwtContainer();
    hwmPanel.setLayout(gridbag);

    m_hwmTimeField = new VtxQuotedTextField();
    addLabelAndField (hwmPanel,"8866",m_hwmTimeField);
    m_hwmMsgNumberField = new VtxQuotedTextField();
    addLabelAndField(hwmPanel,"8867",m_hwmMsgNumberField);
    m_hwmMsgTimeField = new VtxQuotedTextField();
    addLabelAndField (hwmPanel,"8868",m_hwmMsgTimeField);

    // add LWM and HWM subpanels
    EwtContainer inter = new EwtContainer();
    // BorderLayout pins the low-watermark sub-panel to the left and the high-watermark one to the
    // right of a single row.
    inter.setLayout(new BorderLayout());
    inter.add(lwmPanel,BorderLayout.WEST);
    inter.add(hwmPanel,BorderLayout.EAST);
    addComponent(availableCont, inter,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 1.0, 0.0);

    // add statistics button
    EwtContainer coorSessionContainer = createCoordinatorSessionPanel();
    // Creates the coordinator SID and serial fields plus the coordinator statistics button, which
    // initializeCoordinatorFields and actionPerformed depend on.
    addComponent(availableCont, coorSessionContainer,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0,0,5,0),0, 0, 1.0, 0.0); 

    return cardContainer;
  }

  /*---------------------------------------------------------------------
   * add label and read-only field pair
   *---------------------------------------------------------------------*/
  private void addLabelAndField(Container container,
                                String labelStr,
                                VtxQuotedTextField field)
  {
    // Looks up the label text by message key, marks the field read-only, adds both as one grid
    // row, then links the label to the field.
    String tmp = s_msgBundle.getMessage(labelStr,false);
    LWLabel label = new LWLabel(tmp);

    field.setEditable(false);

    addNameValuePair(container,label,field);
    
    label.setLabelFor(field);
  }

  
  /*---------------------------------------------------------------------
   * add a label-field-button triple to the given container
   *---------------------------------------------------------------------*/
  private void addThreeComponents(Container container,
                                   Component nameComponent,
                                   Component valueComponent,
                                   Component buttonComponent) 
  {
    // Label, field and button share one row: the first two take gridwidth 1 and the button takes
    // REMAINDER, so the next component starts a new row; with zero weights none of them stretch.
    addComponent(container, nameComponent,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,10), 0, 0, 0.0, 0.0);

    addComponent(container, valueComponent,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 0.0, 0.0); 

    // The EAST anchor keeps the button at the right side of its cell.
    addComponent(container, buttonComponent,
                 GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0),
                 0, 0, 0.0, 0.0);
  }



  /*---------------------------------------------------------------------
   * add a single name-value pair to the given container
   * without a button
   *---------------------------------------------------------------------*/
  private void addNameValuePair(Container container,
                                   Component nameComponent,
                                   Component valueComponent) 
  {
    // The label keeps its preferred size with a 10-pixel gap to its right.
    addComponent(container, nameComponent,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,10), 0, 0, 0.0, 0.0);

    // The field ends the row with gridwidth REMAINDER and takes the spare width through weightx
    // 1.0 and HORIZONTAL fill.
    addComponent(container, valueComponent,
                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(0,0,5,0), 0, 0, 1.0, 0.0); 

  }


  /*---------------------------------------------------------------------
   * create Coordinator Session Panel
   * compact vertical spacing
   *---------------------------------------------------------------------*/
  private EwtContainer createCoordinatorSessionPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(gridbag);

    // The SID row comes from addLabelAndField; the serial number row is built by hand so the
    // statistics button can sit at its end.
    m_coorSidField = new VtxQuotedTextField();
    addLabelAndField(container,"8804",m_coorSidField);

    // add serial number label and field
    String tmp = s_msgBundle.getMessage("8805",false);
    LWLabel label = new LWLabel(tmp);

    m_coorSerialNumField = new VtxQuotedTextField();
    // Made read-only here because this field does not go through addLabelAndField, which would
    // otherwise do it.
    m_coorSerialNumField.setEditable(false);

    tmp = s_msgBundle.getMessage("8869",false);
    m_coorSessStatisticsBtn = new LWButton(tmp);
    m_coorSessStatisticsBtn.addActionListener(this);

    addThreeComponents(container,label,m_coorSerialNumField,m_coorSessStatisticsBtn);

    label.setLabelFor(m_coorSerialNumField);

    // The sub-panel gets its own titled border, nested inside the coordinator group box.
    BorderPainter bp =
      UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8870",false));

    container.setBorderPainter(bp);

    return container;

  }


  /*---------------------------------------------------------------------
   * create Reader Session Panel
   * compact vertical spacing
   *---------------------------------------------------------------------*/
  private EwtContainer createReaderSessionPanel() {
    EwtContainer container = new EwtContainer();
    container.setLayout(gridbag);

    m_readerSidField = new VtxQuotedTextField();
    // Same layout as the coordinator session panel, with the reader's own fields, button and
    // border title.
    addLabelAndField(container,"8804",m_readerSidField);

    // add serial number label and field
    String tmp = s_msgBundle.getMessage("8805",false);
    LWLabel label = new LWLabel(tmp);

    m_readerSerialNumField = new VtxQuotedTextField();
    m_readerSerialNumField.setEditable(false);

    tmp = s_msgBundle.getMessage("8869",false);
    m_readerSessStatisticsBtn = new LWButton(tmp);
    m_readerSessStatisticsBtn.addActionListener(this);
    addThreeComponents(container,label,m_readerSerialNumField,m_readerSessStatisticsBtn);

    label.setLabelFor(m_readerSerialNumField);

    BorderPainter bp =
      UIManager.createGroupBoxPainter(s_msgBundle.getMessage("8881",false));

    container.setBorderPainter(bp);

    return container;

  }

  /*---------------------------------------------------------------------
   * onSessionStatistics()
   *---------------------------------------------------------------------*/
  private void onSessionStatistics() 
  {
  }

  /*---------------------------------------------------------------------
   * onDisplaySessionStatistics()
   *---------------------------------------------------------------------*/
  private void onDisplaySessionStatistics(String name)
  {
    
      // get the frame for the top-level application
      try{
      // The dialog needs a parent frame; a new BufferedFrame is created when none is found for
      // this page.
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      // if it can't be found create a frame
      if (frame == null) {
        frame = new BufferedFrame();
      }

      VboiSession sessObj = (VboiSession) m_server.getExistingSessObject
                             ("oracle.sysman.vbo.vboi.VboiSession",
                        m_sess.getCORBASession(),
                        name,
                        1);

      // The statistics object is keyed by the SID text passed in, together with the stored session
      // and server.
      VtolSessionStatistics vss = new VtolSessionStatistics(name,m_sess,1,m_server);

      // createModal opens the statistics sheet as a modal dialog owned by the frame.
      vss.getPropertySheet(null).createModal(vss, frame);

      }
      catch(SystemException ex)
      {
        // Each failure is shown in an error dialog and none is rethrown; CORBA system exceptions
        // use toString, the others their reason field.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.toString());
      }
      catch(VxxClassNotFoundException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch(VxxInstantiationException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch(VxxIllegalAccessException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch(VboInitFailureException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch(VtoCreationFailureException ex)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }

  }

}

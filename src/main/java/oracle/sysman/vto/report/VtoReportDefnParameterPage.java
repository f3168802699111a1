/*
 * Shows the parameter settings of report elements on a property page. It borrows the element tree
 * and its scroll box from the topic page (index 1 of the sheet) and lays them out on the left,
 * with the selected element's display panel embedded on the right. onCreatePage must run before
 * onSetActive, which rebuilds the layout each time the page becomes active. Tree selection events
 * swap the right-hand display and enable the header button. That button opens a modal dialog which
 * edits the selected element's ElementHeader: OK stores it and relabels the tree item with one
 * indent per level above 1.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.accessibility.AccessibleContext;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ReportDefnParameterPage for Reporting
 *
 */
public class VtoReportDefnParameterPage extends VtoDBPropertyPage
    implements ActionListener, HTreeSelectionListener,
        EMReportingButtonListener
{

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");
  private VtxGBPanel m_mainPanel = null;
  private VtxGBPanel m_paramBasePanel  = null;

  /**
   * Owned by the topic page; createBasePanel re-parents both the tree and this scroll box into
   * this page each time the page is activated.
   */
  private ScrollBox m_treePanel = null;
  private VtoElementHTree           m_tree =  null;
  private VtoElementHTreeItem        m_selectedTreeItem = null;

  private LWLabel m_SelectedTopicsLB = null;
  private LWLabel m_TopicsParamLB = null;

  private ScrollBox m_topicTreeScrollBox = null;

  private PushButton                m_headerButton = null;
  private EMReportingButtonPanel    m_buttonPanel = null;

    /**
     * VIEW mode is treated as read-only in configureDisplay. This default holds until onCreatePage
     * reads the sheet's real mode.
     */
    private int                       m_createMode = VtoReportDefnPropertySheet.VIEW;
    private Hashtable                 m_validationTable = null;
    private String                    m_defaultHelpId = null;

    private EMClient                  m_client = null;
    private VboReportDefn             obj = null;

    private VtoReportDefnTopicPage     m_topicPage = null;
    private boolean                   isReturn = false;


    /**
     * A single modal dialog is created in the constructor and reused; displayHeaderInfo replaces
     * its contents each time it is opened from a hidden state.
     */
    protected BufferedDialog frame = null;
    protected LWCheckbox showCheck = null;
    /**
     * headerText, showCheck and levelField are null until displayHeaderInfo first runs, so
     * getHeaderInfo and OKActivated depend on the dialog having been opened.
     */
    protected LWTextField headerText = null;
    protected ComboBox levelField = null;
    /**
     * Prefix added once for each header level above 1, so a level-1 header gets no indent.
     */
    public static String HEADING_FILLER = "   ";



    public VtoReportDefnParameterPage(VboReportDefn obj, EMClient client)
    {

        // The page title and its accessible name both come from message 4017.
        super(m_msgBundle.getMessage("4017", false));

        // accessible name of the page
        String title = m_msgBundle.getMessage("4017", false);
            AccessibleContext ac = getAccessibleContext();
            if(ac != null) {
		      ac.setAccessibleName(title);
            }

	// A new Frame acts as owner of the modal header dialog.
	Frame tempFrame = new Frame();
        frame = new BufferedDialog(tempFrame, true);
        frame.addWindowListener(WindowUtils.getWindowCloser());

        // The help provider is taken from the application frame found under the
        // "EMSDK_APP_FRM_RSC" resource, cast to BufferedFrame.
        frame.setHelpProvider(
            ((BufferedFrame)((ClientRuntime.getDefault()).
             getResource("EMSDK_APP_FRM_RSC"))).getHelpProvider());
        frame.setHelpBook("master");
        frame.setHelpTopic("VtReportingElementHeaderDisplayHelpID");

        this.obj = obj;
        setObject(obj);

        m_client = client;
        createBaseControls();
        setHelp();
    }

  private void createBaseControls()
  {
    m_validationTable = new Hashtable();

   m_SelectedTopicsLB = new LWLabel(" ");
   m_TopicsParamLB = new LWLabel(" ");

  }

  public void setObject(VboObject o)
  {
    // The generic VboObject is narrowed to VboReportDefn, so both constructor assignments end up
    // holding the narrowed reference.
    obj = VboReportDefnHelper.narrow(o);
  }


  protected VboObject getObject()
  {
    return obj;
  }


  /**
   * Must run before createBasePanel, which uses m_topicPage and m_headerButton; the topic page is
   * found by its fixed index 1, and the sheet's real create mode replaces the VIEW default here.
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("VtoReportDefnParameterPage.onCreatePage");

     m_topicPage = (VtoReportDefnTopicPage)getPS().getPageAt(1);

     m_createMode = ((VtoReportDefnPropertySheet) getPS()).getCreateMode();
   m_headerButton = new PushButton(m_msgBundle.getMessage("4020", false));
     m_headerButton.addActionListener(this);

     setSelectedLabel(m_msgBundle.getMessage("4018", false));
     setParametersLabel(m_msgBundle.getMessage("4019", false));

  }

    private void createBasePanel()
    {
        this.setLayout(new BorderLayout());

        // Clearing first keeps repeated activations from stacking copies of the layout.
        this.removeAll();

        m_treePanel = m_topicPage.getTreePanel();
        m_tree = m_topicPage.getTree();

     if (m_SelectedTopicsLB != null)
       m_SelectedTopicsLB.setLabelFor(m_tree);

        m_mainPanel = new VtxGBPanel(new GridBagLayout());

// Top left corner       :::::

      m_mainPanel.add(m_SelectedTopicsLB, 0,0,1,1,5,10,0,0);


// Left center       :::::

       m_mainPanel.add(m_treePanel, 0,1,1,1,1,18,0.0,1.0,0,10,10,0);

// Bottom of left of Dialog        :::::

     m_mainPanel.add(m_headerButton, 0,2,1,1,5,50,30,0);


// Top Right of Dialog        :::::

      m_mainPanel.add(m_TopicsParamLB, 1,0,1,1,5,10,0,10);




// Now take care of the Right Panel     :::::



            m_paramBasePanel  = new VtxGBPanel(new GridBagLayout());

	    // Only the first selected item is shown; with an empty selection m_selectedTreeItem keeps
	    // whatever it held before.
	    HTreeItem temp[] = m_tree.getSelectedItems();

	    if (temp.length > 0)
	       m_selectedTreeItem = (VtoElementHTreeItem)temp[0];

              // Both conditions are checked because m_selectedTreeItem may still hold an earlier
              // item; with nothing selected, the right panel is emptied and the heading is reset
              // to message 4019.
              if ((m_selectedTreeItem != null) && (m_tree.getSelectedItems().length > 0)) {

                   m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(true);

                  m_paramBasePanel.add(m_selectedTreeItem.getElementDisplay().getDisplay(),
                               0,0,1,1,
                               1,
                               18,
                               1.0,1.0,0,0,0,0);

                m_paramBasePanel.validate();
                m_paramBasePanel.setEnabled(true);

              }
	      else {
                m_paramBasePanel.removeAll();
		setParametersLabel(m_msgBundle.getMessage("4019", false));
              }


       			 m_mainPanel.add(m_paramBasePanel,1,1,1,1,1,18,1.0,1.0,0,10,10,10);



	        // Removing before adding keeps exactly one registration of this listener however often
	        // the page is activated.
	        m_tree.removeSelectionListener(this);
	        m_tree.addSelectionListener(this);

            m_treePanel.validate();

	        m_tree.validate();

	        m_tree.setDoubleClickEnabled(false);

		add("Center",m_mainPanel);

    }

  protected void onSetActive()
  {
    VxxtTRACE.out("Now in ParameterPage on" +
        "SetActive!!!");
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

    // The panel is rebuilt before the selection is read, so m_tree reflects the tree taken from
    // the topic page.
    createBasePanel();

        HTreeItem temp[] = m_tree.getSelectedItems();

	  // The header button is enabled only while an item is selected, which keeps actionPerformed
	  // from reaching a null m_selectedTreeItem.
	  if (temp.length > 0)
                m_headerButton.enable(true);
          else
                m_headerButton.enable(false);

    super.onSetActive();
  }

  /**
   * Embeds the specified component in the scrolling pane to the right of the tree.
   * @param c the component
   */
  private void embedDisplay(Component c)
  {
    // Does nothing until createBasePanel has built the right panel. Earlier displays are not
    // removed; hTreeSelectionChanging hides the old one, so only the new display is visible.
    if (m_paramBasePanel == null)
      return ;

    c.setVisible(true);

    m_paramBasePanel.add(c, 0,0,1,1,
                               1,
                               18,
                               1.0,1.0,0,0,0,0);
    c.validate();

    m_paramBasePanel.validate();
    m_paramBasePanel.setEnabled(true);
    m_mainPanel.validate();
  }

    public void hTreeSelectionChanging(HTreeEvent e) {

          // Hides the outgoing element's display before the selection moves, so that displays
          // placed in the same grid cell do not overlap.
          if (m_selectedTreeItem == null)
              return;
          else
         {
              m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(false);
         }

   }

  /**
   * The event is ignored and the selection is read back from m_tree, which is why initializePage
   * can pass a synthetic one.
   */
  public void hTreeSelectionChanged(HTreeEvent e) {


          if (m_selectedTreeItem != null)
              m_selectedTreeItem = null;

          HTreeItem temp[] = m_tree.getSelectedItems();

          m_headerButton.enable(temp.length > 0);

	  if (temp.length > 0) {

            m_selectedTreeItem = (VtoElementHTreeItem)temp[0];
            m_selectedTreeItem.getElementDisplay().getDisplay().setVisible(true);
             embedDisplay(m_selectedTreeItem.getElementDisplay().getDisplay());

             // For an item named "Sales" the heading reads "Sales " followed by the text of
             // message 4017.
             setParametersLabel(m_selectedTreeItem.getName() + " " + m_msgBundle.getMessage("4017", false));
	   }
           else {
              // Could not find the topic

              BufferedFrame alertFrame = new BufferedFrame();
              // One-button alert (message 1000, button label 3006) on a temporary frame, which is
              // disposed once runAlert returns.
              AppAlert fp =
                new AppAlert(alertFrame,
                m_msgBundle.getMessage("1000", false),
                1, 1);

            fp.setButtonLabel(1, m_msgBundle.getMessage("3006", false));

            fp.runAlert();
            alertFrame.dispose();

          }



   }



  public void setSelectedLabel(String text)
  {
    m_SelectedTopicsLB.setText(text);
    validate();
  }


  public void setParametersLabel(String text)
  {
    m_TopicsParamLB.setText(text);
    validate();
  }

  protected void initializePage() throws VtoException
  {
    VxxtTRACE.out(this.getClass().getName()+
                  "::initializePage" +
                  " After initializing source pane");
    // Runs configureDisplay first so the tree is disabled in VIEW mode before the selection is
    // replayed.
    configureDisplay();

   if (m_tree.getSelectedItems().length > 0)
    hTreeSelectionChanged(new HTreeEvent(this, -1, new HTreeItem("Dummy Event", null)));
    m_tree.validate();
    validate();
  }

      /**
       * Fetches the tree lazily from the topic page at index 1 when createBasePanel has not yet
       * set it.
       */
      protected VtoElementHTree getTree()
  {
    if (m_tree == null) {
           m_topicPage = (VtoReportDefnTopicPage)getPS().getPageAt(1);
	   m_tree = m_topicPage.getTree();

    }

    return m_tree;
  }


  protected void configureDisplay()
  {
    // Only VIEW mode changes anything; every other mode leaves the tree as it is.
    if(m_createMode == VtoReportDefnPropertySheet.VIEW)
    {
      setEditable(false);
    }

  }



  protected void setEditable(boolean value)
  {
    // Disables the scroll box and the tree, which are the same objects the topic page uses.
    m_treePanel.setEnabled(value);
    m_tree.setEnabled(value);

    Enumeration items = m_tree.getEnumeration(null);

    while (items.hasMoreElements())
    {
      VtoElementHTreeItem item = (VtoElementHTreeItem)(items.nextElement());
      item.getElementDisplay();
    }
  }


    public void getHeaderInfo() {

        // The level is the combo index plus one: index 2 becomes level 3.
        ElementHeader header = new ElementHeader(headerText.getText(),
                     levelField.getSelectedIndex()+1,
                     showCheck.getState());

	// Needs a selected tree item; the header is stored on that item's element display.
	m_selectedTreeItem.getElementDisplay().setHeader(header);


        VxxtTRACE.out("The info being saved is : ");
        VxxtTRACE.out("Header : " + m_selectedTreeItem.getElementDisplay().getHeader().getHeaderStr());
        VxxtTRACE.out("Header Level : " + m_selectedTreeItem.getElementDisplay().getHeader().getHeaderLevel());

    }


    /**
     * Builds the dialog contents from the given header but does not show the dialog;
     * actionPerformed does that.
     */
    public void displayHeaderInfo(ElementHeader header) {

        VtxGBPanel dialogPanel1 = new VtxGBPanel(new GridBagLayout());
        VtxGBPanel dialogPanelLeft = new VtxGBPanel(new GridBagLayout());
        VtxGBPanel dialogPanelRight = new VtxGBPanel(new GridBagLayout());

        frame.setTitle(m_msgBundle.getMessage("4021", false));

        GroupBoxContainer headerGroup = new GroupBoxContainer();
        GridBagConstraints  s = new GridBagConstraints();

            // Sequence is zero-based, so the first element appears as "1" in message 4078 together
            // with its name.
            int selectedInt_for_Message = m_selectedTreeItem.getSequence() + 1;

	    Object arrOfObjects[] = new Object[] {String.valueOf(selectedInt_for_Message),m_selectedTreeItem.getName()};

	    LWLabel selectedLabel = new LWLabel(m_msgBundle.getMessage("4078", false, arrOfObjects));

        showCheck = new LWCheckbox(m_msgBundle.getMessage("4023", false));

        LWLabel headerLabel = new LWLabel(m_msgBundle.getMessage("4024", false));
        headerText = new LWTextField();
        headerLabel.setLabelFor(headerText);

        LWLabel levelLabel = new LWLabel(m_msgBundle.getMessage("4025", false));
        m_buttonPanel = new EMReportingButtonPanel(frame, this, "master","VtReportingElementHeaderDisplayHelpID");

        levelField = new ComboBox(false);
        levelField.setEditable(false);
        levelLabel.setLabelFor(levelField);

        headerText.setText(header.getHeaderStr());
        showCheck.setState(header.getDisplayIt());

//**********************************************
// The checkbox is the title of the headerGroup
//**********************************************

        headerGroup.setTitle(showCheck);


        // Levels 1 to 5; selecting level minus one (level 3 gives index 2) assumes the stored
        // level lies in that range.
        for (int i=1;i <=5;i++)
        levelField.addItem(String.valueOf(i));

        levelField.select(header.getHeaderLevel() - 1);


//*************************************************************
// First add the header and level fields to the group panel
//*************************************************************


	dialogPanel1.add(selectedLabel,0, 0, 1, 1,
                    0,
                    17,
                    0.0,
                    0.0,
                    10,10,0,0);

        dialogPanelLeft.add(headerLabel,0, 1, 1, 1,
                    0,
                    17,
                    0.0,
                    0.0,
                    0,0,0,0);

        dialogPanelLeft.add(headerText,1, 1, 1,1,
                    0,
                    17,
                    0.0,
                    0.0,
                    0,0,0,0);

        dialogPanelLeft.add(levelLabel,0, 2, 1, 1,
                    0,
                    17,
                    0.0,
                    0.0,
                    0,0,0,0);

        dialogPanelLeft.add(levelField,1, 2, 1, 1,
                    0,
                    17,
                    0.0,
                    0.0,
                    0,0,0,0);

//**********************************************
// Now add the group to the common panel
//**********************************************

        headerGroup.setContent(dialogPanelLeft);

        dialogPanel1.add(headerGroup, 0,1,1,1, 0, 17, 0.0,0.0,15,10,10,10);

//***********************************************************************************
// Add the button panel in row 2
//***********************************************************************************

        dialogPanel1.add(m_buttonPanel, 0,2,1,1, 1, 17,0.0,0.0,15,10,
        5,10);


        // Earlier contents are cleared so that reopening the dialog does not stack panels.
        frame.removeAll();

        frame.setLayout(new GridLayout(1,1));

        frame.add(dialogPanel1);

        // The dialog is packed to its contents, fixed in size and centered before it is shown.
        frame.pack();
        frame.setResizable(false);
        WindowUtils.centerWindow(frame);




}

    public void cleanup() {
         // Hides the header dialog only if it is on screen.
         if (frame.isShowing())
		 frame.setVisible(false);
     }

    protected void setHelp()
    {
        setHelpTopic("VtReportingParameterPageHelpID");
    }

    /**
     * Rebuilds only while the dialog is hidden, so clicking again while it is open keeps the
     * values already typed.
     */
    public void actionPerformed(ActionEvent e) {

      if ( e.getSource() == m_headerButton) {
            if (frame != null) {
                if (frame.isVisible() != true)  {
                displayHeaderInfo(m_selectedTreeItem.getElementDisplay().getHeader());
                }
            }
          frame.setVisible(true);
     }

    }


    /**
     * The header is always stored, but the tree label changes only when the header text is not
     * empty.
     */
    public void OKActivated() {

        getHeaderInfo();
        String prepend = "";
        if (!headerText.getText().equals("")) {
        // The loop runs selectedIndex times: level 3 (index 2) gives two fillers, six spaces
        // before the text.
        for (int i=1;i < levelField.getSelectedIndex()+1;i++)
                prepend = prepend + HEADING_FILLER;

            m_selectedTreeItem.setLabel(prepend+headerText.getText());
        }

          frame.setVisible(false);
      isReturn = true;
    }

      /**
       * Hides the dialog without saving; the next open rebuilds the fields from the stored header.
       */
      public void cancelActivated() {


          frame.setVisible(false);



    }
      private void displayStatus() {
      }

}

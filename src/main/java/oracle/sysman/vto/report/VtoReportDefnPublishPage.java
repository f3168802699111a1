/*
 * Builds a report-definition property page where the user chooses to generate a report on demand
 * or on a schedule, and can open a scheduling job. onCreatePage builds the controls once, sets
 * their text, lays them out, attaches listeners and then loads the definition's current choice.
 * storeDefinitionInfo writes the choice and the cached password back to the definition.
 * onSetActive enables the choices only when the page at index 0 reports the definition as
 * published and the web server check succeeds. The schedule button reads the report name from that
 * same page before it creates a ReportingJob.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.gui.common.ReportingJob;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoReportDefnPublishPage extends VtoDBPropertyPage {

    /**
     * Static so that the constructor can fetch the page title before super returns, when instance
     * fields are not yet usable.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");
    private VboReportDefn m_obj;
    private EMClient m_client = null;
    private final static int INT_MARGIN = 5;
    private final static int EXT_MARGIN = 10;
    private final static int PAD = 7;

    private VtxGBPanel m_generatePanel;
    private GroupBoxContainer m_generateContainer;
    private LWLabel m_generateLabel;
    private MultiLineLabel m_onDemandLabel;
    private MultiLineLabel m_scheduledLabel;
    private MultiLineLabel m_descriptionLabel;
    private LWCheckbox m_onDemandCheckBox;
    private LWCheckbox m_scheduleCheckBox;
    private LWCheckboxGroup m_generateCheckGroup;
    private PushButton m_scheduleButton;

    private boolean isCreated = false;

    /**
     * Read from the definition in setBasicInfo and written back unchanged in storeDefinitionInfo,
     * since no control on this page edits it.
     */
    private String m_password = "";
    /**
     * Parent for every warning and exception box on this page; the constructor gives it the "Vtc"
     * image as its icon when that image loads.
     */
    private Frame m_hiddenFrame = new Frame(); /* Used as parent for exception dialogs*/



    /**
     * Passes the title from message 4026 to super, then keeps the definition and client that the
     * listeners and onSetActive use later.
     */
    public VtoReportDefnPublishPage(VboReportDefn object,
                                      EMClient client) 
    {
        //for title bar
        super(m_msgBundle.getMessage("4026",false));
        m_obj=object;
        m_client = client;
        setHelp();

        ImageBundle ib=new ImageBundle("Vtc");
        Image img=ib.getImage("0001");

        if(img!=null) m_hiddenFrame.setIconImage(img);

    }



    protected void onCreatePage()  {
      // The flag stops a second activation from adding the controls again. Controls must exist
      // before setLabels and setDefinitionInfo touch them.
      if(!isCreated) {
        createBaseControls();
        setLabels();
        createBasePanel();
        setDefinitionInfo();
        isCreated = true;
      }
    }


    private void createBaseControls() {
        m_generatePanel = new VtxGBPanel();
        m_generateContainer = new GroupBoxContainer();
        m_generateLabel = new LWLabel("");
        m_generateCheckGroup = new LWCheckboxGroup();
        // Both boxes share one group, so selecting one clears the other; on demand starts selected
        // until setBasicInfo applies the saved value.
        m_onDemandCheckBox = new LWCheckbox("",true,m_generateCheckGroup);
        m_scheduleCheckBox = new LWCheckbox("",false,m_generateCheckGroup);
        m_onDemandLabel = new MultiLineLabel("");
        m_onDemandLabel.setTextWrapper(WordWrapper.getTextWrapper());
        // An aspect ratio of 12 makes the wrapped text wide and short rather than tall.
        m_onDemandLabel.setPreferredAspectRatio(12.0F);
        m_scheduledLabel = new MultiLineLabel("");
        m_scheduledLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_scheduledLabel.setPreferredAspectRatio(12.0F);
        m_descriptionLabel = new MultiLineLabel("");
        m_descriptionLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_descriptionLabel.setPreferredAspectRatio(12.0F);
        m_scheduleButton = new PushButton();
    
    }




    private void createBasePanel() 
    {
        // Placing the content at NORTH keeps it at its preferred height at the top, with 10-pixel
        // gaps.
        setLayout(new BorderLayout(10,10));
        add(getMainComponent(),BorderLayout.NORTH);
        setListeners();
        validate();
    }
    
    private LWContainer getMainComponent() {
      LWContainer mcontainer = new LWContainer();
      mcontainer.setLayout(new GridBagLayout());
      // The description and the group box both get 10-pixel insets on every side and a horizontal
      // weight of 1.0, so they stretch with the page width but not its height.
      ReportingUtilities.addComponent(mcontainer, m_descriptionLabel,
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 1,0,-1,-1, 
                                 new Insets(EXT_MARGIN,EXT_MARGIN,EXT_MARGIN,EXT_MARGIN),
                                 0, 0, 1.0, 0.0);
      ReportingUtilities.addComponent(mcontainer, getGroupBoxPanel(),
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 1,0,-1,-1, 
                                 new Insets(EXT_MARGIN,EXT_MARGIN,EXT_MARGIN,EXT_MARGIN),
                                 0, 0, 1.0, 0.0);
      return mcontainer;
    }

    private GroupBoxContainer getGroupBoxPanel() {
     
      // Adds, in order, the on-demand box and its text, then the schedule box, the schedule button
      // and the scheduled text.
      m_generatePanel.add(m_onDemandCheckBox,-1,-1,
                0,1,2,GridBagConstraints.WEST,
                1.0,0,
                INT_MARGIN,INT_MARGIN,
                EXT_MARGIN,INT_MARGIN);

      m_generatePanel.add(m_onDemandLabel, -1, -1,
                0,1,1,GridBagConstraints.WEST,
                1.0,1.0,
                0,GridBagConstraints.WEST,
                EXT_MARGIN,INT_MARGIN);

      m_generatePanel.add(m_scheduleCheckBox,-1,-1,
                2,1,2,GridBagConstraints.WEST,
                0.0,0,
                EXT_MARGIN,INT_MARGIN,
                EXT_MARGIN,INT_MARGIN);
                
      m_generatePanel.add(m_scheduleButton,-1,-1,
                0,1,0,GridBagConstraints.WEST,
                0.0,0.0,
                EXT_MARGIN,EXT_MARGIN,
                EXT_MARGIN,INT_MARGIN);

       m_generatePanel.add(m_scheduledLabel, -1, -1,
                0,1,1,GridBagConstraints.WEST,
                1.0,1.0,
                0,GridBagConstraints.WEST,
                INT_MARGIN,INT_MARGIN);
      
      m_generateContainer.setTitle(m_generateLabel);
      m_generateContainer.setContent(m_generatePanel);

      return m_generateContainer;
    
    }


    private void setListeners() {
      // One instance of each listener is created; the checkbox listener receives events from both
      // boxes.
      PushButtonsListener pushButtonsListener = 
        new PushButtonsListener(this);
      CheckBoxListener checkBoxListener =
        new CheckBoxListener(this);

      m_scheduleButton.addActionListener(pushButtonsListener);
      m_onDemandCheckBox.addItemListener(checkBoxListener);
      m_scheduleCheckBox.addItemListener(checkBoxListener);
    }

    private void setLabels() {
      m_descriptionLabel.setText(m_msgBundle.getMessage("12028",false));
      m_scheduleButton.setLabel(m_msgBundle.getMessage("4034",false));
      m_generateLabel.setText(m_msgBundle.getMessage("4031",false));
      m_onDemandCheckBox.setLabel(m_msgBundle.getMessage("4032",false));
      m_scheduleCheckBox.setLabel(m_msgBundle.getMessage("4033",false));
      m_onDemandLabel.setText
          (m_msgBundle.getMessage("4073",false));
      m_scheduledLabel.setText
          (m_msgBundle.getMessage("4074",false));
    }

    private void setBasicInfo() throws Exception {

        // Caches the password so that storeDefinitionInfo can pass it back when it saves.
        m_password = m_obj.getPassword();
        m_obj.isOnDemand();
        // On demand selects that box and disables the schedule button; otherwise the schedule box
        // is selected and the button's state is left to onSetActive.
        if (m_obj.isOnDemand()) {
          m_generateCheckGroup.setSelectedCheckbox(m_onDemandCheckBox);
          m_scheduleButton.setEnabled(false);
        } else
          m_generateCheckGroup.setSelectedCheckbox(m_scheduleCheckBox);
     }

    private void setDefinitionInfo() {
      // A load failure is shown in a dialog rather than thrown, and onCreatePage still marks the
      // page as created.
      try {
        setBasicInfo();
      }catch(Throwable t)
       {
        ReportingUtilities.displayExceptionBox(m_hiddenFrame, t);

       }
    }


    public void storeDefinitionInfo() {
       try {

        // The on-demand box's state alone decides the mode: checked means on demand, and unchecked
        // means scheduled.
        m_obj.setOnDemand(m_onDemandCheckBox.getState());
        m_obj.setPassword(m_password);
       }
      catch(Throwable th)
       {
        ReportingUtilities.displayExceptionBox(m_hiddenFrame, th);
       }
    }

    protected void setHelp()
    {
        setHelpTopic("VtReportingPublishPageHelpID");
    }
    
    protected void showNoReportNameAlert()
    {
        // Warns that no report name is set; the box is opened with type 1.
        ReportingUtilities.displayWarningBox(m_hiddenFrame, m_msgBundle.getMessage("4070",false), 1);
    }

    protected void showSetupAlert()
    {
      MessageBundle msgb = new MessageBundle("VtReporting");
      // Stays empty if the publishing config cannot be read, and the warning is still shown. If
      // the config is marked configured but has no server name, null is passed to the message.
      String webServerName = "";

      try {
        PublishingConfig pubCfg = 
          EMClient.getBackendReportingManager().getPublishingConfig();
        if (pubCfg.isConfigured||(pubCfg.webServerName!=null)) {
          webServerName = pubCfg.webServerName;
        }
      }catch(Exception e){
        VxxtTRACE.out("VtoReportDefnPublishPage.showSetupAlert exception caught" + e);
      }
      // The server name is the single argument inserted into message 11022.
      Object args[] = new Object[1];
      args[0] = webServerName;
      ReportingUtilities.displayWarningBox(m_hiddenFrame, msgb.getMessage("11022",false, args), 2);
    }


    public void setObject(VboObject obj)
    {
        // Narrows the generic object to a report definition for use by the load and store methods.
        m_obj = VboReportDefnHelper.narrow(obj);
    }

    /**
     * Looks up the page at index 0 when it is constructed, so the property sheet must already hold
     * that page when setListeners runs.
     */
    class PushButtonsListener implements ActionListener {

      VtoReportDefnPublishPage m_page = null;
      VtoReportDefnGenPage m_genPage = null;
     
      public PushButtonsListener (VtoReportDefnPublishPage page) {
        m_page = page;
        // General page supplies the report name
        m_genPage = (VtoReportDefnGenPage) VtoReportDefnPublishPage.this.getPS().getPageAt(0);

      }

      public void actionPerformed(ActionEvent e) {
       
       if (e.getSource() == m_scheduleButton) {
       
        try {
          // A job is created only when the name field holds text. The setup warning is shown
          // first, and the job is then built from that page's object name.
          if (m_genPage.getNameField().getTextLength()>0) {
            m_page.showSetupAlert();
            new ReportingJob(m_client, VtoReportDefnPublishPage.this.getImageLoader(), m_genPage.getObjectName());
          }
          else {
	    m_page.showNoReportNameAlert();
          }
        }
        catch(Throwable th)
        {
          VxxtTRACE.out("VtoReportDefnPublishPage: Exception trying to create job");
          ReportingUtilities.displayExceptionBox(m_hiddenFrame, th);
        }
      }  
    }

  }

  /**
   * Inner class, so it reads the page's checkboxes and button directly.
   */
  class CheckBoxListener implements ItemListener {

      VtoReportDefnPublishPage m_page = null;
 
      public CheckBoxListener (VtoReportDefnPublishPage page) {
        m_page = page;
      }

      public void itemStateChanged(ItemEvent itemEvent) 
      {
        if (itemEvent.getSource() instanceof LWCheckbox) {
          // Any checkbox event sets the button's enabled state to the schedule box's state:
          // choosing schedule enables it, and choosing on demand disables it.
          m_scheduleButton.setEnabled(m_scheduleCheckBox.getState());
        }
     }
  
   }



    protected VboObject getObject() {
        return m_obj;
    }
    /**
     * Reads both conditions each time the page becomes active, so it reflects changes made on the
     * other page.
     */
    protected void onSetActive() {
      boolean obtained = ((VtoReportDefnGenPage) getPS().getPageAt(0)).isPublished();
      boolean config = false;
      // If the configuration check throws, config stays false and every choice below is disabled.
      try { config = ConfigurationHelper.isWebServerConfigured(m_client);} catch (Throwable t) {}
      // For example, if the definition is published and the server is configured, both boxes and
      // both texts are enabled. With on demand selected, the button stays disabled because it also
      // needs the box to be unchecked.
      m_onDemandCheckBox.setEnabled(obtained&config);
      m_scheduleCheckBox.setEnabled(obtained&config);
      m_onDemandLabel.setEnabled(obtained&config);
      m_scheduledLabel.setEnabled(obtained&config);
      boolean st = m_onDemandCheckBox.getState();
      m_scheduleButton.setEnabled(obtained&config&(!st));
      super.onSetActive();
    }

    protected void initializePage() {
    }
}

/*
 * Builds a property page that shows and edits the protection mode of a standby configuration, and
 * that opens the standby redo log dialog. onCreatePage lays out three grouped mode checkboxes with
 * describing labels, plus a second panel that holds a button. initializePage then loads the
 * configuration object and checks the box that matches its stored mode. Checking a box maps it to
 * the code "1", "2" or "3", hands that code to the configuration object and reports the result to
 * the page and to the enclosing property sheet. Pressing the button looks the configuration's
 * sites up again through a new ConfigManager and shows the dialog with them.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyRedoDialog;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page listens to its own checkboxes as an ItemListener and to its button as an
 * ActionListener, so both handlers tell event sources apart by object identity.
 */
public class ConfigAvailPage extends VtoDBPropertyPage implements ItemListener, ActionListener
{
   /**
    * Protection mode codes. initializePage compares the stored mode against them
    * case-insensitively, and itemStateChanged sends one of them to the configuration object.
    */
   public static final String MAX_PROTECTION	 = "1";
   public static final String MAX_AVAILABILITY = "2";
   public static final String MAX_PERFORMANCE	= "3";

   //  Layout paddings
   protected static final int PAD	 = 10;
   /**
    * Zero inset, used for every side that needs no gap.
    */
   protected static final int RPAD = 0;
   /**
    * Left and right inset of the two panels placed directly on the page.
    */
   protected static final int PPAD = 8;
   protected static final int LPAD = 8;

   private LWButton		 m_standbyRedoLogs;
   /**
    * Configuration being edited; setObject replaces it and initializePage initializes it.
    */
   private VboConfig		obj;
   /**
    * Supplies the object context that is handed to obj before obj is initialized.
    */
   private StandbyContext ctx;
   private ConfigManager	m_configMgr = null;
   
   // protection mode selectors
   private LWCheckbox m_availMode;
   private LWCheckbox m_perfMode;   
   private LWCheckbox m_protMode;
   private LWCheckboxGroup protModesGroup;

   SiteInfo m_site;

   String primaryDBResID = null;
   VtxConstrainedMLLabel labelMLProt,labelMLAvail,labelMLPerf,labelML,labelMLSRL;
   EwtContainer innerPanel,srlPanel;
   /**
    * Name that actionPerformed uses to look the configuration up again through ConfigManager.
    */
   private String configName;
   
   public ConfigAvailPage(
      VboConfig	obj,
		 String			configName,
      StandbyContext ctx)
   {
      // The page title comes from message 4162; no components exist until onCreatePage runs.
      super(VxxUtil.stbyVtoMsgBundle.getMessage("4162",false));
      this.obj = obj;
      this.ctx = ctx;
      this.configName = configName;		
   }

   //  Override this method. Returns the underlying Vbo Object.
   public VboObject getObject()
   {
      return this.obj;
   }
   
   //  Override this method. Sets the underlying Vbo object.
   public void setObject(VboObject anObj)
   {
      // narrow converts the generic object to a VboConfig, and every later call goes through this
      // narrowed reference.
      obj = VboConfigHelper.narrow(anObj);
   }

   // Override this method. Construct the property page.
   protected void onCreatePage()
   {
      //  Setup the layout manager.
      setLayout( new GridBagLayout() );

      // Setup the inner panel.
      innerPanel = new EwtContainer(new GridBagLayout());
      // Group box around the mode choices, captioned from message 4169.
      innerPanel.setBorderPainter(
         UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4169", false)));
      
      LWLabel protLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4166", false));
      LWLabel protLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4167", false));
      LWLabel protLabel3 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4168", false));
      LWLabel protLabel4 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4184", false));
      LWLabel protLabel5 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4186", false));

      // Only the first description label gets a top inset of PAD (10), which separates the block
      // from the group box edge; the labels after it have a zero top inset.
      VxxUtil.addComponent(innerPanel, protLabel1, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(PAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, protLabel2, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(RPAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, protLabel3, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(RPAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, protLabel4, GridBagConstraints.NORTHWEST, 
			GridBagConstraints.HORIZONTAL, 1, 0, 
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
			new Insets(RPAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, protLabel5, GridBagConstraints.NORTHWEST, 
			GridBagConstraints.HORIZONTAL, 1, 0, 
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
			new Insets(RPAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      protModesGroup = new LWCheckboxGroup();

      // Each checkbox joins protModesGroup; initializePage later checks whichever box matches the
      // stored mode.
      m_protMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4176", false),protModesGroup, true);

      // Add listener for protection mode
      m_protMode.addItemListener(this);

      // Add the checkbox to the page
      VxxUtil.addComponent(innerPanel, m_protMode, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(PAD, PAD, RPAD, PAD), 0, 0, 1.0, 0.0);
      
      LWLabel protItemLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4154",false));
      LWLabel protItemLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4155",false));
      LWLabel protItemLabel3 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4187",false));
      
      // A left inset of PAD+12, that is 22 against the checkbox's 10, indents each detail label
      // beneath its checkbox.
      VxxUtil.addComponent(innerPanel, protItemLabel1, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);
      
      VxxUtil.addComponent(innerPanel, protItemLabel2, GridBagConstraints.NORTHWEST, 
		GridBagConstraints.HORIZONTAL, 1, 0, 
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, protItemLabel3, GridBagConstraints.NORTHWEST, 
		GridBagConstraints.HORIZONTAL, 1, 0, 
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);

      m_availMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4177", false),protModesGroup, false);

      // Add listener for availability mode
      m_availMode.addItemListener(this);

      // Add the checkboxes to the page
      VxxUtil.addComponent(innerPanel, m_availMode, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(PAD, PAD, RPAD, PAD), 0, 0, 0.0, 0.0);

      
      LWLabel availItemLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4157",false));
      LWLabel availItemLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4158",false));

      VxxUtil.addComponent(innerPanel, availItemLabel1, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);

      VxxUtil.addComponent(innerPanel, availItemLabel2, GridBagConstraints.NORTHWEST, 
		GridBagConstraints.HORIZONTAL, 1, 0, 
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);

      m_perfMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4178", false),protModesGroup, true);

      // Add listener for Performance mode
      m_perfMode.addItemListener(this);

      // Add the checkboxes to the page
      VxxUtil.addComponent(innerPanel, m_perfMode, GridBagConstraints.NORTHWEST, 
         GridBagConstraints.HORIZONTAL, 1, 0, 
         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
         new Insets(PAD, PAD, RPAD, RPAD), 0, 0, 1.0, 0.0);

      LWLabel perfItemLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4160",false));
      LWLabel perfItemLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4161",false));

      VxxUtil.addComponent(innerPanel, perfItemLabel1, GridBagConstraints.NORTHWEST, 
		GridBagConstraints.HORIZONTAL, 1, 0, 
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		new Insets(RPAD, PAD+12, RPAD, RPAD), 0, 0, 1.0, 0.0);

      // The last detail label gets a bottom inset of PAD, so the group box does not end flush
      // against its text.
      VxxUtil.addComponent(innerPanel, perfItemLabel2, GridBagConstraints.NORTHWEST, 
		GridBagConstraints.HORIZONTAL, 1, 0, 
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		new Insets(RPAD, PAD+12, PAD, RPAD), 0, 0, 1.0, 0.0);

      // Add the inner panel to the page
      VxxUtil.addComponent(this, innerPanel, GridBagConstraints.NORTHWEST, 
			GridBagConstraints.HORIZONTAL, 1, 0, 
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
			new Insets(PAD, PPAD, RPAD, PPAD), 0, 0, 1.0, 1.0);

      // getSRLComponent must run after all three checkboxes exist, because it may disable them;
      // called any earlier, those fields would still be null.
      VxxUtil.addComponent(this,getSRLComponent(), GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL, 0, 0, 
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
				new Insets(PAD, PPAD, 2, PPAD), 0, 0, 1.0, 20.0);
   }

   /**
    * Builds the standby redo log panel with three labels and the dialog button, stores it in
    * srlPanel and returns it. As a side effect it disables the button and all three mode
    * checkboxes when the session lacks SYSDBA privilege. The page's object must be a Config, or
    * the cast throws.
    */
   private EwtContainer getSRLComponent(){
	  srlPanel = new EwtContainer();
	  srlPanel.setLayout( new GridBagLayout());
	  srlPanel.setBorderPainter(
	  	UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("4152",false)));
	  LWLabel srlLabel1 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4170",false));
	  LWLabel srlLabel2 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4171",false));
	  LWLabel srlLabel3 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4172",false));	  
	  VxxUtil.addComponent(srlPanel,srlLabel1,GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			new Insets(PAD,PAD,RPAD,RPAD),0,0,1.0,0.0);
	  VxxUtil.addComponent(srlPanel,srlLabel2,GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			new Insets(RPAD,PAD,RPAD,RPAD),0,0,1.0,0.0);  
	  VxxUtil.addComponent(srlPanel,srlLabel3,GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,1,0,
			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
			new Insets(RPAD,PAD,RPAD,RPAD),0,0,1.0,0.0); 		
	  m_standbyRedoLogs = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("4163",false));

	  // Add listener for push button
	  m_standbyRedoLogs.addActionListener(this);

	  // Add push buttom to the page
        VxxUtil.addComponent(srlPanel,m_standbyRedoLogs,GridBagConstraints.NORTHWEST,
		      GridBagConstraints.NONE, 0, 0,
		      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		      new Insets(PAD, PAD, 5, PAD), 0, 0, 1.0, 1.0);
      	      
	  //If the session does not have SYSDBA privilege then don't allow user to
      //play with the Protection Mode
      if(((Config) getPS().getObject()).getSession().userHasSYSDBAPrivilege() <=0){

      	//disable all the fields that the user cant play with
      	m_standbyRedoLogs.setEnabled(false);
     	// Any privilege result of zero or below counts as missing, so the mode choices are locked
     	// together with the button.
     	m_perfMode.setEnabled(false);
     	m_availMode.setEnabled(false);
     	m_protMode.setEnabled(false);   			 
      }
	  
	  
      return srlPanel;	
   }   
   // Override this method. Perform page specific initialization.
   protected void initializePage()
   {
      // The context is set before either init call. An exception from either call skips the mode
      // lookup, so the checkboxes stay as they were created.
      try
      {	
         obj.setObjectContext      (ctx.getContext());
         obj.init(1);
         obj.init(2);

         // Codes are compared case-insensitively, and a value that matches none of the three
         // leaves every checkbox unchanged. Example: "2" checks m_availMode.
         String protection_mode = obj.getConfigInfo().protection_mode;
         if (protection_mode.equalsIgnoreCase(MAX_PERFORMANCE))
			m_perfMode.setState(true);
         
         if (protection_mode.equalsIgnoreCase(MAX_AVAILABILITY))
            m_availMode.setState(true);
         
         if (protection_mode.equalsIgnoreCase(MAX_PROTECTION))
            m_protMode.setState(true);         
      }
      catch (VboInitFailureException ex)
      {
         VxxtTRACE.out("VboInitFailureException from "+"ConfigAvailPage"+".initializePage"+ex.reason);
         VxxUtil.displayExceptionBox(ex);
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.out("VboInsufficientInitException from "+"ConfigAvailPage"+".initializePage");
         VxxUtil.displayExceptionBox(ex);
      }
	  // The help settings sit after the try block, so they are applied whether or not
	  // initialization succeeded.
	  setHelpBook("master");
	  setHelpTopic("standby_DBResource_availability_tab");
   }

   /**
    * The boolean returned by setObjectName becomes the page's modified flag.
    */
   public void setObjName(String name) throws VboInsufficientInitException
   {
      setModified(obj.setObjectName(name));
   }

   /** Item state changed. */
   public void itemStateChanged(ItemEvent e)
   {
      try {
         String value = null;
         // Events from any other source are ignored.
         if(e.getSource() == m_perfMode || e.getSource() == m_availMode || e.getSource() == m_protMode)
         {
            // The three checks run in order and the last true one wins. If more than one box
            // reported checked, MAX_PROTECTION would beat MAX_AVAILABILITY, which would beat
            // MAX_PERFORMANCE. Example: with only m_availMode checked, value is "2".
            if(m_perfMode.getState()){
               value = MAX_PERFORMANCE;
            }

            if(m_availMode.getState()){
               value = MAX_AVAILABILITY;
            }

            if(m_protMode.getState()){
               value = MAX_PROTECTION;
            }
            // When no box is checked, value stays null and nothing is sent to the configuration.
            if (value != null) {
               VxxtTRACE.out("ConfigAvailPage: setting protection to " + value);
               boolean ret = obj.setProtectionMode(value);
				
			   // The same returned flag sets the page's modified state and is passed on to the
			   // enclosing sheet, which must be a ConfigPropertySheet for the cast to succeed.
			   setModified(ret);
							
			   ((ConfigPropertySheet)getPS()).setProtectionMode(ret);
            }
         }
      }
      catch(VboInsufficientInitException ex) {
         VxxtTRACE.out("VboInsufficientInitException from "+"ConfigAvailPage"+".itemStateChanged");
         VxxUtil.displayExceptionBox(ex);
      }
	}

   public void actionPerformed(ActionEvent ae)
   {
      // Only the redo log button is handled here.
      if (ae.getSource() == m_standbyRedoLogs)
      {
         try
         {
            // The finally block restores the default cursor on every exit, including the early
            // return and any exception.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            // initialize a configuration manager with the current session            
            Config config = (Config) getPS().getObject();
            VdbIDLSession currentsession = config.getSession(); 
            VboDBServer dbservertoserver =  config.getDBServer();
			
		  // Rediscover the sites of the configuration.
		  ConfigManager cfgMgr1 = new ConfigManager(currentsession,dbservertoserver);
			// The configuration info is fetched by name through a new manager built on the current
			// session and server, not read from obj.
			ConfigInfo configInfo1 = cfgMgr1.getConfigInfo(configName);
			Enumeration siteList = configInfo1.getSiteList();
			// The array is sized from getSiteSize but filled from the enumeration, so both must
			// report the same number of sites; each entry holds the deep resource lookup for its
			// site.
			SiteInfo [] sites = new SiteInfo[configInfo1.getSiteSize()];
			int siteCounter = 0;
			while (siteList.hasMoreElements()){
				sites[siteCounter] = cfgMgr1.getResourcesDeepForSite((SiteInfo) siteList.nextElement());
				siteCounter++;
			}

            StandbyRedoDialog srDialog = new StandbyRedoDialog(VtxWindowsUtil.getFrame(
                  this), configInfo1,sites, currentsession, dbservertoserver);
            
            srDialog.show();
         }
         catch (VxxStandbyException vstbyex)
         {
            VxxUtil.displayExceptionBox(vstbyex);
         }
		 catch (StandbyRedoDialog.NoStandbyRedoLogsNeededException e) {
		 	// A NoStandbyRedoLogsNeededException is reported to the user through reportError with
		 	// message 4180, rather than through the generic exception box.
		 	VxxUtil.reportError(VtxWindowsUtil.getFrame(this),VxxUtil.stbyVtoMsgBundle.getMessage("4180"),2);
			return;		
         } finally
         {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         }
	  }
   }
}

/*
 * Property sheet for standby configuration, site and resource objects that adds Data Guard checks
 * around the inherited validate and update steps. Pages report edits through setters: a rename
 * with its new name, a protection-mode change, or a set-state request that is not allowed.
 * validate() acts on these flags with confirmation alerts before calling the superclass, and
 * resetModified() clears them. updateDataSource() requires SYSDBA on the first selected tree item
 * and, after a rename, renames the configuration or refreshes the sites and reselects the item in
 * the tree. Reinitialising and redrawing are skipped whenever the object's session is not a live
 * connection.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.StandbyActivityDialog;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigPropertySheet
	extends VtoPropertySheet
	implements	VtxActivityDialogListener
{
	/**
	 * Stays null unless addButtons ran in mode 2; actionPerformed and setSYSDBA both check it
	 * against that case.
	 */
	private PushButton setStateButton = null;
	private PushButton descButton;

	StandbyActivityDialog m_progressDialog;
	/**
	 * Set through nameChanged() and setNewName(), read by validate, validateName, updateDataSource
	 * and onApply, and cleared together by resetModified().
	 */
	boolean nameChanged = false;
	boolean m_bPermDisabled = false;
	String m_newName = null;
	boolean m_needWaitDialog = false;
	boolean m_reinit;
	/**
	 * Holds the result of the most recent superclass updateDataSource call made by
	 * updateDataSource or onExecute.
	 */
	boolean m_retVal;
	boolean m_bProtectionModeChanged = false;
	
	public ConfigPropertySheet(ImageLoader imageLoader)
	{
		super(imageLoader);
	}
	
	protected void removeButtons()
	{	
	}
  
  protected void addButtons() {
    // If a help button is already on the panel the buttons were added before, so returning here
    // keeps a second call from adding them again.
    if (getButtonPanel().hasHelpButton())
      return;

    // properties mode
    if(getDialogMode() == 2) {
      // In mode 2 the set-state button takes the place of OK and Cancel, and Revert is offered
      // next to Apply.
      addSetStateButton();
      addApplyButton();
      addRevertButton();
    } else {
			addOKButton();
      addCancelButton();
      addApplyButton();
    }
    addHelpButton();
  }
 
  public void addDescriptionButton() {
    // The description button is created only once; later calls leave the existing button on the
    // panel.
    if (descButton == null) {
      descButton = addOneButton(VxxUtil.stbyVtoMsgBundle.getMessage("3402",false));

	    descButton.setLeftmost(true);
	    descButton.setRightmost(true);
      getButtonPanel().add(descButton);
    }
  }

  public void showDescriptionButton(boolean b) {
    if (descButton == null) {
      addDescriptionButton();
    }
    // The button is created on first use, so callers can show or hide it without adding it first;
    // validate() then lays out the sheet again.
    descButton.setVisible(b);

    validate();
  }

	protected PushButton addSetStateButton()
	{
		setStateButton = addOneButton(VxxUtil.stbyVtoMsgBundle.getMessage("3958",false));
		setStateButton.setLeftmost(true);
		setStateButton.setRightmost(true);

		return getButtonPanel().add(setStateButton);
	}

	public void actionPerformed(ActionEvent e)
	{
		// The superclass handles the standard buttons first; the two checks below only add
		// handling for this sheet's own buttons.
		super.actionPerformed(e);
		if (e.getSource() == setStateButton)
		{
			StandbyUtil.getStandbyTree().getStandbyCommandHandler().setState(true);
		}

    if (e.getSource() == descButton) {
      onShowDescription();
    }
	}

	/**
	 * Validates property sheet. <PRE>The following are validated:
	 * -data protection mode
	 * -config name
	 * -site name
	 <PRE> returns true or false
	 * @param firstFailOnly boolean
	 * @return boolean
	 */
	public boolean validate(boolean firstFailOnly)
	{
		// this is a setState operation - don't allow at this time
		if (m_bPermDisabled)
		{
			// A blocked set-state request clears the modified flag before the error, so the sheet
			// does not stay marked as edited.
			setModified(false);
			VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("13375",false));
			return false;
		}

		if (m_bProtectionModeChanged)
		{
			Client client = StandbyUtil.getStandbyTree().getClient();
			// This branch casts the sheet's object to Config, so a protection-mode change is only
			// expected on a configuration sheet.
			Config m_obj = (Config) getObject();
			StandbyTargetService standbyTargetService = new StandbyTargetService(((EMClient) client).getSessionKey());
			VdbIDLSession session = m_obj.getSession();
			ConfigInfo currentConfigInfo = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
			String m_connectPt = currentConfigInfo.getConnectPoint();
			SiteInfo primarySiteInfo = currentConfigInfo.getPrimary();

			// The object's session must match the primary site at the configuration's connect
			// point; if it does not, the edits are reverted and validation fails.
			if (!standbyTargetService.checkTargetSession(session, m_connectPt, primarySiteInfo))
			{
				VxxtTRACE.out("Primary Site name: " + primarySiteInfo.getName() + " connect pt: " + m_connectPt);
				VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("3988",false));
				onRevert();
				return false;
			}

			String strMsg = VxxUtil.stbyVtoMsgBundle.getMessage("4164",false);
			AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 3);
			alert.setMessage(strMsg);
			// An alert result of 2 ends validation with false and shows no further error.
			if (alert.runAlert() == 2)
				return false;
		}

		if (nameChanged)
		{
			// confirm renaming the configuration
			if ((VtoDBObject) getObject() instanceof Config)
			{
				String strMsg = VxxUtil.stbyMsgBundle.getMessage("4181",false);
				AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 11);
				alert.setMessage(strMsg);
				alert.setHelpBook("master");
				alert.setHelpTopic("standby_config_Rename");
				if (alert.runAlert() == 2)
					return false;
			}

			// check for valid name
			String failureMsg = validateName();
			if (failureMsg != null)
			{
				VxxUtil.reportError(failureMsg);
				return false;
			}
		}

		return super.validate(firstFailOnly);
	}

	public String validateName()
	{
		VtoDBObject o = (VtoDBObject) getObject();
		// m_newName must have been set through setNewName before this is called. The space check
		// rejects " prod" and "prod " but lets an empty name through to the type-specific check
		// below.
		int len = m_newName.length();

		if (len > 0  && ((m_newName.charAt(0) == ' ') || (m_newName.charAt(len - 1) == ' ')))
		{
			return VxxUtil.stbyVtoMsgBundle.getMessage("3967",false);
		}

		// The checks run in the order Config, Site, Resource; null means the name passed, or that
		// the object is none of those types.
		if (o instanceof Config)
		{
			return VxxUtil.isValidAndUniqueConfigName(m_newName);
		}

		if (o instanceof Site)
		{
			ConfigInfo m_ci;
			m_ci = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
			if (m_ci == null)
			{
				VxxtTRACE.out("ConfigPropertySheet: No config found");
				return VxxUtil.stbyMsgBundle.getMessage("4039",false);
			}
			return VxxUtil.isValidAndUniqueSiteName(m_ci, m_newName);
		}

		if (o instanceof Resource)
		{
			return VxxUtil.isValidDataGuardName(m_newName);
		}

		return null;
	}

	public void nameChanged(boolean changed)
	{
		nameChanged = changed;
	}

	public void setPermanentlyDisabled(boolean permDisabled)
	{
		m_bPermDisabled = permDisabled;
	}

	public void setProtectionMode(boolean protChanged)
	{
		m_bProtectionModeChanged = protChanged;
	}
	public void setNewName(String name)
	{
		m_newName = name;
	}

	protected void resetModified()
	{
		// This sheet's flags are cleared before the superclass reset, so the next validate starts
		// with no pending rename or mode change.
		nameChanged = false;
		m_newName = null;
		m_bProtectionModeChanged =false;
        m_bPermDisabled=false;
		super.resetModified();
	}

	private String getDefaultDialogTitle()
	{
		return "";
	}


  public void tabPanelSelectionChanged(TabPanelEvent e) {
    try {  
      //
      // The description button is shown only for the DB resource
      // parameter page, so turn it on or off when the user selects a tab.
      //
      super.tabPanelSelectionChanged(e); 
      TabPanelPage curPage = getTabPanel().getSelectedPage();
      if (curPage == null) {
        return;
      }
      
      // Each tab's content is cast to VtoPropertyPage, and only a DBResourceParamPage shows the
      // description button.
      VtoPropertyPage page = (VtoPropertyPage)curPage.getContent();
      if (page instanceof DBResourceParamPage) {
        // Must be DBResource
        this.showDescriptionButton(true);
      } else {
        this.showDescriptionButton(false);
      }
    
   
    } catch (Exception exc) {
      // Any failure while switching tabs is traced and shown to the user, and the cursor is set
      // back to the default in case it was left busy.
      VxxtTRACE.out("Unhandled exception in ConfigPropertySheet:tabPanelSelectionChanged: " + exc);
      VxxUtil.displayExceptionBox(exc);
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

	protected void showUpdateErrorDlg(Exception ue)
	{
		VxxUtil.displayExceptionBox(this, ue);
	}

	protected boolean updateDataSource(boolean reinit)
	{
		// check for SYSDBA privilege before proceeding
		if(StandbyUtil.getStandbyTree().getSelectedItems()[0].getTargetSession().userHasSYSDBAPrivilege() <= 0)
		{
	      new AppAlert(VtxWindowsUtil.getFrame(this), VxxUtil.stbyMsgBundle.getMessage("1005",false), 
        		1, 1).runAlert();
				return false;
		}

		VtoDBObject dbObj = (VtoDBObject) getObject();
		// The name is read before the superclass update so that renameConfig receives the name in
		// effect before the change, followed by the new one.
		String name = dbObj.getBackendObj().getName();

		m_retVal = super.updateDataSource(reinit);

		if (!m_retVal)
			return m_retVal;

		if (nameChanged && m_retVal)
		{
			if (dbObj instanceof Config)
				VxxUtil.renameConfig(name, m_newName);

			// For a site, the sites are refreshed from the repository; if the current
			// configuration cannot be found, false is returned even though the superclass update
			// already succeeded.
			if (dbObj instanceof Site)
			{
				StandbyRepository m_repository;
				m_repository = StandbyUtil.getStandbyTree().getRepository();
				ConfigInfo m_ci;
				m_ci = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
				if (m_ci == null)
				{
					VxxtTRACE.out("ConfigPropertySheet: No config found");
					return false;
				}
				m_repository.refreshSites(StandbyUtil.getStandbyTree().getSelectedItems()[0].getTargetSession());
			}

			// After a rename the sheet is marked unmodified and the tree reselects the item under
			// its new name.
			setModified(false);
			StandbyUtil.getStandbyTree().refreshSelectedParentandSelect(m_newName);
		}


		return m_retVal;
	}

  public void onExecute() {
    try {
      VxxtTRACE.out("ConfigPropertySheet: Updating datasource... ");
	    // This calls the superclass update directly, so the SYSDBA check and rename handling of
	    // updateDataSource above do not run here.
	    m_retVal = super.updateDataSource(m_reinit);
      if (m_retVal) resetModified();
      VxxtTRACE.out("ConfigPropertySheet: Done.");
    } finally {	if (m_progressDialog != null) { m_progressDialog.dispose(); m_progressDialog = null; }}
	}

	public boolean sessionOK() {
		VdbIDLSession session = null;
	
		VtoDBObject dbObject = (VtoDBObject) getObject();
		// The session is taken from whichever of the three types the object is; an object of any
		// other type leaves it null, which fails the check below.
		if (dbObject instanceof Config)
			session = ((Config) dbObject).getSession();
		if (dbObject instanceof Site)
			session = ((Site) dbObject).getSession();
		if (dbObject instanceof DBResource)
			session = ((DBResource) dbObject).getSession();

      if (session == null ||
          !session.isRealConnection() ||
          session.getCORBASession() == null) {
        VxxtTRACE.out("ConfigPropertySheet.sessionOK: invalid session...");
        return false;
      }
      
      return true;
  }
	
  /**
   * Reinitialize user interface from datasource
   */
   public void reinitFromDatasource() {
      // Reinitialising is skipped silently when the session is not usable.
      if (sessionOK()) super.reinitFromDatasource();
   }
   
   protected void updateDisplay() {
     if (sessionOK()) super.updateDisplay();
  }
  
  public void onApply() {   
		// a rename needs all edit dialogs closed before the update
		boolean showdlg = nameChanged;
		if(showdlg)
		{
			StandbyUtil.getStandbyTree().getStandbyCommandHandler();
			// A rename is only applied while no edit dialogs are open; otherwise onApply returns
			// without doing anything.
			if (!StandbyCommandHandler.allEditDialogsAreClosed())
			{
				return;
			}
		}
			
		super.onApply();

    	//close any opened dialogs
    	if(showdlg)
    		StandbyUtil.getStandbyTree().getStandbyCommandHandler().m_vtoApp.getVtoPSManager().dismissAll();

	}

	public void onCancelExecute()
	{
		if (m_progressDialog != null)
		{
			VxxtTRACE.out("cancel execute");
		}
	}

	public void onShowDescription() 
	{
		VtoPropertyPage curPage = null;
		TabPanelPage getCurPage = getTabPanel().getSelectedPage(); 
		if(getCurPage == null)
			return;
		else
			curPage = (VtoPropertyPage)getCurPage.getContent();
			
		// Only pages that are StandbyParamPage can show a description; for any other page this
		// does nothing.
		if (curPage instanceof StandbyParamPage) 
		{
			((StandbyParamPage)curPage).showDescription();
		} 
		else 
		{
			// Should not happen
			return;
		}
	}

	public void setSYSDBA(boolean value)
	{
		// The set-state button exists only in mode 2, so this has no effect in other modes.
		if(setStateButton != null)
			setStateButton.setEnabled(value);
	}
}

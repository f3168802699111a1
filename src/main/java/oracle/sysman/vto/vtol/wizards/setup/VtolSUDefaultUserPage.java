/*
 * Collects a repadmin and a propagator account (name and password) on a setup-wizard page and
 * checks them against every site held by the backend VbolSetupWizObj. onSetActive loads the stored
 * accounts for the current operation type, and the key and item listeners keep the propagator
 * fields mirrored to the admin fields unless the checkbox is ticked, enabling Next only when all
 * four fields are non-empty. On validation, the entered values are written back to the backend.
 * The page then runs per-site checks for existing schemas, connectability and propagators, opening
 * a PasswordDlg where a password is needed. For snapshot setup it also generates receiver users
 * before the sites array is stored and public links are checked.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxGenerate;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSUDefaultUserPage extends VtolSUBasePage implements ItemListener, KeyListener
{
  /**
   * Upper bound on generated receiver names: longer base names are cut to this length, and numeric
   * suffixes replace trailing characters rather than extend past it.
   */
  private static final int MAX_NAME_LEN = 30;
  private ImageBundle m_imgBundle;
  private EwtContainer _iconPanel;
  private EwtContainer _masterImagePanel;
  private EwtContainer _snapshotImagePanel;
  private EwtContainer _controlPanel;
  private EwtContainer _adminPanel;
  private EwtContainer _propagatorPanel;
  private MultiLineLabel _label;
  private VtxQuotedTextField _adminName;
  private LWPasswordField _adminPassword;
  private VtxQuotedTextField _propName;
  private LWPasswordField _propPassword;
  private LWCheckbox _propCB;
  private LWLabel _propNameLabel;
  private LWLabel _propPasswordLabel;
  private LWLabel _statusLabel;
  /**
   * Set from the backend on every activation; selects the master or snapshot branch in loading,
   * saving and validation.
   */
  private OperationType m_type;
  private VtolSetupWizObj m_vtoObj;
  /**
   * Backend object taken from the wizard object at construction; all account data is read from and
   * written to it.
   */
  private VbolSetupWizObj m_obj;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolSUDefaultUserPage(VtolSetupWizObj vtoObj)
  {
     // The title key is reused in layoutComponents as the standard-layout heading.
     super (msgBundle.getMessage("7044", false),null );
     m_vtoObj = vtoObj;
	 m_obj = m_vtoObj.getBackendObject();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUDefaultUserPage");
  }

  protected void onSetActive()
  {
    // Refreshed before any branch below, so a change of operation type on an earlier page takes
    // effect each time this page is shown.
    m_type = m_obj.getOperationType();

  	super.onSetActive();
  	if (m_type == OperationType.SETUP_MASTERS)
  	{
	  Schema repadmin = m_obj.getMasterRepAdmin();
      _adminName.setText(repadmin.name);
      _adminPassword.setText(repadmin.password);
      Schema propagator = m_obj.getMasterPropagator();
      _propName.setText(propagator.name);
      _propPassword.setText(propagator.password);
      _label.setText(msgBundle.getMessage("7045", false));
      // The checkbox starts ticked only when the stored propagator differs from the repadmin in
      // name or password. For example, admin "REPADMIN"/"X" and propagator "REPADMIN"/"X" leave it
      // unticked, so onPropCB greys out the propagator fields and mirrors the admin values into
      // them.
      _propCB.setState(!_adminName.getMixedCaseText().equals(_propName.getMixedCaseText()) ||
      !_adminPassword.getText().equals( _propPassword.getText()));
      onPropCB();
  	}
  	else if (m_type == OperationType.SETUP_SNAPSHOTS)
  	{
  	  Schema repadmin = m_obj.getSnapshotRepAdmin();
      _adminName.setText(repadmin.name);
      _adminPassword.setText(repadmin.password);
      Schema propagator = m_obj.getSnapshotPropagator();
      _propName.setText(propagator.name);
      _propPassword.setText(propagator.password);
      _label.setText(msgBundle.getMessage("7046", false));
      _propCB.setState(!_adminName.getMixedCaseText().equals(_propName.getMixedCaseText()) ||
      !_adminPassword.getText().equals( _propPassword.getText()));
      onPropCB();
  	}
  }

  /**
   * Takes no object; this page keeps its data in m_obj instead.
   */
  public void setObject(VboObject vboobject)
  {
  
  }

  protected VboObject getObject()
  {
  	return null;
  }

  /**
   * The fields and panels must exist before layoutComponents places them, and the listeners
   * registered here drive onPropCB and the Next-button state.
   */
  protected void onCreatePage()
  {
	// create the GUI for the page here.
  	_controlPanel = new EwtContainer();
  	_adminPanel = new EwtContainer();
  	_propagatorPanel = new EwtContainer();
  	_iconPanel = new EwtContainer();
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2044"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2045"));

    _label = new MultiLineLabel(msgBundle.getMessage("7097", false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    _adminName = new VtxQuotedTextField();
    _adminPassword = new LWPasswordField();
    _propName = new VtxQuotedTextField();
    _propPassword = new LWPasswordField();
    _propCB = new LWCheckbox(msgBundle.getMessage("7047", false));

    // Two spaces rather than an empty string, the same text showStatus uses to clear the label.
    _statusLabel = new LWLabel("  ");
	
	_propCB.addItemListener(this);

    _adminName.addKeyListener( this );
    _adminPassword.addKeyListener(this);
    _propName.addKeyListener(this);
    _propPassword.addKeyListener(this);
    
    layoutComponents();
  }

  private void layoutComponents()
  {
  	_controlPanel.setLayout( new GridBagLayout() );
  	_adminPanel.setLayout( new GridBagLayout() );
  	_propagatorPanel.setLayout( new GridBagLayout() );
  	_controlPanel.setLayout( new GridBagLayout() );
  	// The icon area is a CardLayout holding one image per operation type; this class shows the
  	// MASTERS card here and never switches cards afterwards.
  	_iconPanel.setLayout( new CardLayout() );
  	_iconPanel.add("MASTERS", _masterImagePanel);
  	_iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
	((CardLayout)_iconPanel.getLayout()).show(_iconPanel, "MASTERS");
	
	//ADMIN
	
	LWLabel label = new LWLabel(new StringBuffer().append(msgBundle.getMessage("9004", false)).append(":").toString());
  	label.setLabelFor( _adminName );
	_addComponent(_adminPanel,label,GridBagConstraints.WEST,0,1,1,0,0,new Insets(5,5,5,5),0,0,0.0,0.0);
	_addComponent(_adminPanel,_adminName,GridBagConstraints.WEST,2,1,1,1,0,new Insets(5,5,5,5),0,0,1.0,0.0);	

	LWLabel label1 = new LWLabel(new StringBuffer().append(msgBundle.getMessage("7052", false)).append(":").toString());
  	label1.setLabelFor( _adminPassword );
	_addComponent(_adminPanel,label1,GridBagConstraints.WEST,0,1,1,0,1,new Insets(5,5,5,5),0,0,0.0,0.0);
	_addComponent(_adminPanel,_adminPassword,GridBagConstraints.WEST,2,1,1,1,1,new Insets(5,5,5,5),0,0,1.0,0.0);
	
  	BorderPainter borderPainter = UIManager.createGroupBoxPainter( msgBundle.getMessage("7048", false) );
	_adminPanel.setBorderPainter( borderPainter );
	
	//PROPAGATOR
	
	_addComponent(_propagatorPanel,_propCB,GridBagConstraints.WEST,2,1,2,0,0,new Insets(5,5,5,5),0,0,1.0,0.0);
	
    _propNameLabel = new LWLabel(new StringBuffer().append(msgBundle.getMessage("9004", false)).append(":").toString());
    _propNameLabel.setLabelFor( _propName );
	_addComponent(_propagatorPanel,_propNameLabel,GridBagConstraints.WEST,0,1,1,0,1,new Insets(5,5,5,5),0,0,0.0,0.0);
	_addComponent(_propagatorPanel,_propName,GridBagConstraints.WEST,2,1,1,1,1,new Insets(5,5,5,5),0,0,1.0,0.0);	

	_propPasswordLabel = new LWLabel(new StringBuffer().append(msgBundle.getMessage("7052", false)).append(":").toString());
	_propPasswordLabel.setLabelFor( _propPassword );
	// Only the password row takes vertical weight, so extra height in the propagator group
	// collects below the last field.
	_addComponent(_propagatorPanel,_propPasswordLabel,GridBagConstraints.NORTHWEST,0,1,1,0,2,new Insets(5,5,5,5),0,0,0.0,1.0);
	_addComponent(_propagatorPanel,_propPassword,GridBagConstraints.NORTHWEST,2,1,1,1,2,new Insets(5,5,5,5),0,0,1.0,1.0);

	borderPainter = UIManager.createGroupBoxPainter( msgBundle.getMessage("7049", false) );
	_propagatorPanel.setBorderPainter( borderPainter );
	
	//CONTROL
	
	_addComponent(_controlPanel,_label,GridBagConstraints.WEST,1,1,1,0,0,new Insets(5,5,0,5),0,0,1.0,1.0);
	_addComponent(_controlPanel,_adminPanel,GridBagConstraints.WEST,1,2,1,0,1,new Insets(5,5,5,5),0,0,1.0,0.0);
	_addComponent(_controlPanel,_propagatorPanel,GridBagConstraints.WEST,1,2,1,0,3,new Insets(5,5,5,5),0,0,1.0,0.0);
	_addComponent(_controlPanel,_statusLabel,GridBagConstraints.WEST,2,2,1,0,5,new Insets(0,5,0,5),0,0,1.0,0.0);

    setStandardLayout(_iconPanel,msgBundle.getMessage("7044", false), _controlPanel);
  }

  /**
   * Unticks the checkbox and loads only the repadmin, so onPropCB then copies the admin values
   * into the propagator fields. Any type other than SETUP_MASTERS, including a null m_type before
   * onSetActive has run, loads the snapshot repadmin.
   */
  protected void initializePage()
  {
  	_propCB.setState(false);
  	
  	if (m_type == OperationType.SETUP_MASTERS)
  	{
      Schema repadmin = m_obj.getMasterRepAdmin();
      _adminName.setText(repadmin.name);
  	  _adminPassword.setText(repadmin.password);
  	}
  	else
  	{
  	  Schema repadmin = m_obj.getSnapshotRepAdmin();
  	  _adminName.setText(repadmin.name);
  	  _adminPassword.setText(repadmin.password);
  	}
    onPropCB();
  }

  public void wizardValidatePage(WizardEvent wizardevent)
  {
    // Reacts only to events with ID 2000 whose page is this one; other pages' events pass through
    // untouched.
    if (wizardevent.getID() == 2000 &&
	  wizardevent.getPage() == this)
    {
      // The status stays null, so every message guarded by a non-null status in the checks is
      // skipped. Only the generic messages from the setup checks and checkLinks are shown.
      StatusDialog status = null;
      setWaitCursor();
      // The entered accounts are stored in the backend before setSiteAccounts and getSites run in
      // the checks.
      updateUsers();
      if (m_type == OperationType.SETUP_MASTERS)
        doMasterSetupChecks(status);
      else if (m_type == OperationType.SETUP_SNAPSHOTS)
        doSnapshotSetupChecks(status);
      setDefaultCursor();
    }
  }
  
  /**
   * Passwords are read with getText, but names with getMixedCaseText, the same form the checks
   * pass to doesSchemaExist and canConnect.
   */
  private void updateUsers()
  {
    if (m_type == OperationType.SETUP_MASTERS)
    {
      m_obj.setMasterRepAdmin(_adminName.getMixedCaseText(),_adminPassword.getText());
      m_obj.setMasterPropagator(_propName.getMixedCaseText(),_propPassword.getText());
    }
    else if (m_type == OperationType.SETUP_SNAPSHOTS)
    {
      m_obj.setSnapshotRepAdmin(_adminName.getMixedCaseText(),_adminPassword.getText());
      m_obj.setSnapshotPropagator(_propName.getMixedCaseText(),_propPassword.getText());
    }
  }
  
  /**
   * Order matters: the admin and propagator checks may update site fields through PasswordDlg, and
   * receivers are generated from each site's repadmin. The array is written back with setSites
   * before links are checked.
   */
  private void doSnapshotSetupChecks(StatusDialog status)
  {
    showStatus(msgBundle.getMessage("7029", false));
    m_obj.setSiteAccounts();
    SiteAttributes[] sites = m_obj.getSites();
    checkRepAdmins(sites,status);
    checkPropagators(sites,status);

    createReceivers(sites,status);
    m_obj.setSites(sites);

    checkLinks(sites);
    
    showStatus("  ");
  }

  /**
   * Same sequence as the snapshot checks, but with no receiver generation.
   */
  private void doMasterSetupChecks(StatusDialog status)
  {
    showStatus(msgBundle.getMessage("7029", false));
    m_obj.setSiteAccounts();
    SiteAttributes[] sites = m_obj.getSites();
    checkRepAdmins(sites,status);
    checkPropagators(sites,status);
    m_obj.setSites(sites);

    checkLinks(sites);

    showStatus("  ");
  }

  /**
   * Receivers are created only when a snapshot master is set; without one the sites keep their
   * receiver fields unchanged. Each site's receiver is based on "<repadmin>_<service>", and its
   * password is generated at random.
   */
  private void createReceivers(SiteAttributes[] sites, StatusDialog dlg)
  {
    SiteAttributes master = m_obj.getSnapshotMaster();
    
    if (master != null)
    {
      for (int i=0;i<sites.length;i++)
      {
        String str = sites[i].repadmin + "_" + sites[i].credentials.service;
        
        String receiver = createUniqueUser(sites, str, master);
        
        sites[i].receiver = receiver;
        // Each receiver password comes from VxxGenerate.nextString(), independently for each site.
        sites[i].receiverPassword = VxxGenerate.nextString();
      }  
    }
  }

  /**
   * Builds a name no site already uses as its receiver and no existing schema on the snapshot
   * master uses, by appending a growing counter to a base name.
   */
  private String createUniqueUser(SiteAttributes[] sites, 
    String str,
    SiteAttributes master)
  {
    int maxNum = Integer.MAX_VALUE;   
    boolean isUnique;
    String temp, unique, firstN, lastN;
    String strToSubstitute = "";
    String lastNStr = "";
    String firstNStr = "";
    VxxtTRACE.out("createUniqueUser str = " + str);
    
    // A base such as "REPADMIN_ORCL.WORLD" (19 characters) is kept whole, and dots become
    // underscores, giving "REPADMIN_ORCL_WORLD". A 35-character base is first cut to its first 30
    // characters.
    if (str.length() > MAX_NAME_LEN)
    {
      temp = str.substring(0, MAX_NAME_LEN);
    }  
    else
    {
      temp = str; 
    }
         
    temp = temp.replace('.', '_').toUpperCase();
    
    VxxtTRACE.out("createUniqueUser temp = " + temp);
    
    unique = temp;
    firstN = unique;
    
    // The length of the uppercased, truncated base, used to decide when a suffix needs room.
    int startnum = firstN.length();
    int num = 0;
     
    do
      
    {  //while (!isUnique)
      
      // Receivers already placed on sites, including those assigned earlier in the createReceivers
      // loop, count as taken before the database is asked.
      isUnique = !inAssignedReceivers(sites, temp);
         
      if (isUnique)
      {
        try
          { 
            // If doesSchemaExist throws, the error is displayed and isUnique stays true from the
            // previous check, so the current candidate is accepted.
            isUnique = !m_obj.doesSchemaExist(master.credentials.service, 
              temp);
          }
        catch (VdbSQLException ex1) 
        { 
          VtolUtility.displayError(getAFrame(), ex1.reason, ex1.sqlStmt); 
        }
        catch (VdbLostConnectionException ex2) 
        { 
          VtolUtility.displayError(getAFrame(), ex2.reason); 
        }
      }
    
      // Each retry rebuilds from the untruncated base, so suffixes never stack.
      if (!isUnique)
      {
        firstNStr = "";
        lastNStr = "";
        firstN = unique;
        lastN = strToSubstitute;
   
        // The counter stops at Integer.MAX_VALUE, and in that case the plain base name is
        // returned.
        if (num == maxNum)
          return unique; 
        else
          num ++;  
   
        lastN = "" + num;
               
        int strToSubLength = lastN.length();
       
        // A suffix longer than 29 digits also returns the base name.
        if (strToSubLength > MAX_NAME_LEN - 1)
          return unique;
  
        // For a 30-character base and num 1, the base is cut to 29 characters and "1" is appended;
        // at num 10 it is cut to 28 characters plus "10", so every candidate stays within 30
        // characters.
        if (startnum + strToSubLength > MAX_NAME_LEN)
        {
          firstN = firstN.substring(0, MAX_NAME_LEN - strToSubLength);
        }
      
        temp = firstN + lastN;
      }
     
    } //end while
    while (!isUnique);
    
    // temp is already uppercase here; the final toUpperCase keeps the result uppercase whichever
    // path built it.
    return temp.toUpperCase();
    
  }
  
  /**
   * Linear scan of the sites' receiver fields for an exact, case-sensitive match; null receivers
   * are ignored.
   */
  private boolean inAssignedReceivers(SiteAttributes[] sites, String str)
  {
    boolean isAssigned = false;
    
    for (int i=0;i<sites.length;i++)
    {
      String receiver = sites[i].receiver;   
      if (receiver != null && receiver.equals(str))
      {
        isAssigned = true;
        break;
      }
    }
    
    return isAssigned;
  }
  
  private void showStatus(String msg)
  {
    _statusLabel.setText(msg);
    // Painting at once lets the message appear while validation runs inside the event handler,
    // before control returns to normal repainting.
    _statusLabel.paintImmediate();  
  }
  
  /**
   * For each site, records whether the entered admin schema exists. If it does, a connection is
   * tried with the entered password, and any failure opens a modal PasswordDlg for that site.
   */
  private void checkRepAdmins(SiteAttributes[] sites, StatusDialog status)
  {
    String msg;
    
    // The try wraps the whole loop, so a backend exception from doesSchemaExist shows an error and
    // skips all remaining sites.
    try
    {
      Object[] oa = new Object[2];
      
      for (int i=0;i<sites.length;i++)
      {
        String service = sites[i].credentials.service;
        
        if (status != null)
        {
          oa[0] = _adminName.getMixedCaseText();
          oa[1] = service;
          msg = msgBundle.getMessage("7072", false, oa);
          showStatus(msg);
        }
        
        if (m_obj.doesSchemaExist(service, _adminName.getMixedCaseText()))
        {
          sites[i].bRepAdminExists = true;
          
          if (status != null)
          {
            oa[0] = service;
            oa[1] = _adminName.getMixedCaseText();
            msg = msgBundle.getMessage("7050", false, oa);
            showStatus(msg);
          }
          
          boolean bCanConnect=false;
          
          try
          {
            // Backend exceptions from the connection attempt are treated as a failed connection,
            // not reported.
            bCanConnect = m_obj.canConnect(service, _adminName.getMixedCaseText(), _adminPassword.getText());
          }
          catch (VdbSQLException e)
          {
            bCanConnect = false;
          }
          catch (VdbLostConnectionException e1)
          {
            bCanConnect = false;
          }
          
          if (!bCanConnect)
          {
            PasswordDlg dialog = new PasswordDlg(getAFrame(),
              msgBundle.getMessage("7051", false),
              sites[i],
              3,
              m_obj);
            
            dialog.doModal();
            // The wait cursor is set again after the modal dialog, because validation is still
            // running.
            setWaitCursor();
          }
        }
        else
        {
          sites[i].bRepAdminExists = false;
        }          
      }
    }
    catch (VdbSQLException e) 
    { 
      VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt); 
    }
    catch (VdbLostConnectionException e1)
    {
      VtolUtility.displayError(getAFrame(), e1.reason); 
    }
  }

  /**
   * Only sites for which compareDBVersion(service, "8.0") returns true are examined; the others
   * keep their propagator fields unchanged.
   */
  private void checkPropagators(SiteAttributes[] sites, StatusDialog status)
  {
    String existingPropagator = "";
    String msg;
    
    Object[] oaService = new Object[1];
    Object[] oaPropagator = new Object[2];
    
    for (int i=0;i<sites.length;i++)
    {
      // Here the try is inside the loop, so an error on one site is shown and the next site is
      // still checked.
      try
      {
        String service = sites[i].credentials.service;
        
        if (m_obj.compareDBVersion(service, "8.0"))
        {
          if (status != null)
          {
            oaService[0] = service;
            msg = msgBundle.getMessage("7073", false, oaService);
            showStatus(msg);
          }
          
          existingPropagator = m_obj.doesPropagatorExist(service);
          
          // An empty string from doesPropagatorExist means the site has no propagator.
          if (!existingPropagator.equals(""))
          {
            sites[i].bPropagatorExists = true;
            
            // If the existing propagator matches the entered name, its password is tested. If it
            // differs, the dialog opens at once. In both prompting paths the site is first given
            // the existing name and an empty password.
            if (existingPropagator.equals(_propName.getMixedCaseText()))
            {
              if (status != null)
              {
                oaPropagator[0] = service;
                oaPropagator[1] = _propName.getMixedCaseText();
                msg = msgBundle.getMessage("7050", false, oaPropagator);
                showStatus(msg);
              }
              
              boolean bCanConnect;
              
              try
              {
                bCanConnect = m_obj.canConnect(service, _propName.getMixedCaseText(), _propPassword.getText());
              }
              catch (VdbSQLException e)
              {
                bCanConnect = false;
              }
              catch (VdbLostConnectionException e1)
              {
                bCanConnect = false;
              }
              
              if (!bCanConnect)
              {
                sites[i].propagator = existingPropagator;
                sites[i].propagatorPassword = "";
              
                PasswordDlg dialog = new PasswordDlg(getAFrame(),
                  msgBundle.getMessage("7074", false),
                  sites[i],
                  2,
                  m_obj);
                
                dialog.doModal();
              }
            }
            else
            {
              sites[i].propagator = existingPropagator;
              sites[i].propagatorPassword = "";
              
              PasswordDlg dialog = new PasswordDlg(getAFrame(),
                msgBundle.getMessage("7074", false),
                sites[i],
                2,
                m_obj);
              
              dialog.doModal();
            }
          }
          else
          {
            sites[i].bPropagatorExists = false;
          }
        }
      }
      catch (VdbSQLException e) 
      { 
        VtolUtility.displayError(getAFrame(), e.reason, e.sqlStmt); 
      }
      catch (VdbLostConnectionException e1) 
      { 
        VtolUtility.displayError(getAFrame(), e1.reason); 
      }
    }
  }

  /**
   * Runs checkPublicLinks for each site's service in order, showing a message per site. The try
   * sits outside the loop, so the first failure stops the remaining sites and leaves the status
   * label unchanged.
   */
  private void checkLinks(SiteAttributes[] sites)
  {
    try
    {
      String msg;
      
      for (int i=0;i<sites.length;i++)
      {
        Object[] oa = new Object[2];
        // The first message argument is always empty here; only the service name fills the second.
        oa[0] = "";
        oa[1] = sites[i].credentials.service;
        
        msg = msgBundle.getMessage("7089", false, oa);
        
        showStatus(msg);  
        
        m_obj.checkPublicLinks(sites[i].credentials.service);
      }
      
      showStatus("  ");
    }
    catch (VdbSQLException e1) 
    { 
      VtolUtility.displayError(getAFrame(), e1.reason, e1.sqlStmt); 
    }
    catch (VdbLostConnectionException e2)
    { 
      VtolUtility.displayError(getAFrame(), e2.reason); 
    }
  }

  /**
   * Enables the propagator fields and labels when the checkbox is ticked. When it is unticked, it
   * copies the admin name and password into them and disables them, so the propagator saved by
   * updateUsers equals the admin.
   */
  private void onPropCB()
  {
  	if (_propCB.getState() == true)
  	{
 	  _propName.setEnabled(true);
 	  _propPassword.setEnabled(true);
 	  _propPasswordLabel.setEnabled(true);
 	  _propNameLabel.setEnabled(true);
  	}
  	else
  	{ // keep in synch
  	  _propName.setText(_adminName.getMixedCaseText());
	  _propPassword.setText(_adminPassword.getText());
	  
  	  _propName.setEnabled(false);
  	  _propPassword.setEnabled(false);
  	  _propPasswordLabel.setEnabled(false);
  	  _propNameLabel.setEnabled(false);
  	}
  }

  /**
   * Called as admin fields change; it mirrors them into the propagator fields while the checkbox
   * is unticked, then allows advancing only if all four fields are non-empty.
   */
  private void updatePropPanel()
  {
    if( !_propCB.getState())
    {
      _propName.setText( _adminName.getMixedCaseText() );
      _propPassword.setText( _adminPassword.getText() );
    }

    setCanAdvance( !_propName.getMixedCaseText().equals("") && !_propPassword.getText().equals("") &&
    	!_adminName.getMixedCaseText().equals("") && !_adminPassword.getText().equals(""));
  }

  /**
   * Only the checkbox registers this listener, and the source test filters any other item source.
   */
  public void itemStateChanged(ItemEvent evt)
  {
	if( evt.getSource() == _propCB )
		onPropCB();
  }

  /**
   * keyReleased is used because the field text already includes the key's effect. Admin edits also
   * refresh the mirrored propagator fields, while propagator edits only recompute whether Next is
   * allowed.
   */
  public void keyReleased(KeyEvent e)
  {
    if( e.getComponent() == _adminName || 
      e.getComponent() == _adminPassword )
    {
      updatePropPanel();
    }
    else if (e.getComponent() == _propPassword ||
      e.getComponent() == _propName)
    {
      setCanAdvance( !_propName.getText().equals("") && 
        !_propPassword.getText().equals("") &&
    	  !_adminName.getMixedCaseText().equals("") && 
        !_adminPassword.getText().equals(""));
    }
  }

  public void keyPressed(KeyEvent e)
  {
     // DO NOTHING
  }

  public void keyTyped(KeyEvent e)
  {
     // DO NOTHING
  }

}

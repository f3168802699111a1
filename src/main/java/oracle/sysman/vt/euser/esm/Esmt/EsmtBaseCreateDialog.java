package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * EsmtBaseCreateDialog - Base class for create -something- dialog
 * From this base class two classes are derived:
 * <br>- base class (dialog) for create enterprise domain 
 * <br>- base class (dialog) for create enterprise role 
 */

public abstract class EsmtBaseCreateDialog extends EsmtBaseDialog
                                           implements TextListener,
                                                     ItemListener
{
  // Protected data fields
  protected LWLabel                newCNLabel;
  protected LWTextField            newCNField;
  protected ComboBox               m_contextCombo;
  protected LWLabel                m_domainLabel;
  protected LWList                 m_domainList;


  // Private data fields
  protected EsmcEdClient           m_client = null;
  private   String                 m_resultCN;
  /**
   * Fields with an initializer here are assigned after the superclass constructor returns, so
   * anything stored in them during super(...) would be overwritten.
   */
  private   String                 m_selectedContext = null;
  private   String                 m_selectedDomain  = null;
  private DirectoryObject          m_object = null;
  private   CommonNameRec []       m_oracleCons = null;
  private   CommonNameRec []       m_oracleDoms = null;
  private   BufferedFrame          m_frame;
  private   String                 m_title;

  /*********************************************************************
  *                EsmtBaseCreateDialog constructor
  *********************************************************************/
  public EsmtBaseCreateDialog(BufferedFrame frame, 
                              String title, EsmcEdClient client)
  {
    // Invoking EWT dialog contstructor explicitly
    super(frame, title, false /* do not modal */);

    // Setting client object
    m_client = client;

    // Remembering frame and title
    m_frame = frame;
    m_title = title;

    // Reused for every confirm. onConfirm overwrites the type, base DN and common name before each
    // store.
    m_object = new DirectoryObject();

    if (m_client == null)
      debug("EsmtBaseCreateDialog: WARNING: no client object!");
    else 
      debug("EsmtBaseCreateDialog: client object [" + m_client.getName() + "obtained..");

    // Initializing fields..
    initializeFields();
  } // class constructor


  /*********************************************************************
  *                Initializing fields (highly dependent 
  *                                     on Domain!)
  *********************************************************************/
  private void initializeFields()
  {
    // Runs from the constructor and fills m_contextCombo, so createMainPanel must already have
    // created the combo and the list. Combo row i stands for m_oracleCons[i]; itemStateChanged and
    // the setup methods rely on that order.
    int i;
    debug("initializeFields: enter..");
    // Populating the combo and setting systems on the dialog
    if (m_client != null) {
      try {
        m_oracleCons = m_client.getOracleContexts();
        // checking if there are any contexts
        if (m_oracleCons != null && m_oracleCons.length > 0) {
          for (i = 0; i < m_oracleCons.length; i++) {
            debug("Adding to Context Combo[" + m_oracleCons[i]+"]!!");
            String itemCN;
            String parentDN = m_oracleCons[i].getParentDN();

            // An empty parent DN marks the enterprise context, which has no DN attribute to show,
            // so a bundle message is used as its label. The bundle may not exist yet this early.
            if ("".equals(parentDN))  // for ENTERPRISE context (no mapping to UI)
            {
                if (m_esmtMsgBundle == null)
                    super.initializeMessageBundle();

                itemCN = m_esmtMsgBundle.getMessage("2134", false);
            }
            else
            {
            itemCN = m_oracleCons[i].getDNFirstAttribute(parentDN);
            }
            m_contextCombo.addItem(itemCN);
          }
          // select the first one (it is default)!
          m_selectedContext = m_oracleCons[0].getParentDN();
          // The first context is the default. It is remembered and pushed to the client before any
          // domains are fetched.
          m_client.setSelectedAdministrationContext(m_selectedContext);
        } // List != null and cnt > 0....
        else
          debug("initializeFields: no naming contexts!");
      } // try
      catch (EsmcEdClientException e)
      {
        // On failure m_selectedContext stays null, so the domain list below is not loaded.
        handleDataSourceError(e);
      }
    } // if(m_client != null)

    // Domains are loaded only for dialogs that show the domain list, and only once a context is
    // known.
    if (showDomainCombo() 
      && m_selectedContext != null)
      updateEnterpriseDomains();

    // Disabling OK button..
    setConfirmButtonEnabled(false);
  } // initializeFields

  /*********************************************************************
  *                Setting up initially known DNs
  *********************************************************************/
  public void knownDNsSetup(String initialContextDN, String initialDomainDN)
  {
    // Expects m_oracleCons from initializeFields. If no context matches initialContextDN, the
    // combo keeps its row while m_selectedContext still takes the given DN. If several match, the
    // last one stays selected.
    int i;
    debug("knownDomainSetup: enter..");
    m_selectedContext = initialContextDN;

    // select the proper context
    for (i = 0; i < m_oracleCons.length; i++) {
      if (m_oracleCons[i].getParentDN().equals(m_selectedContext)) {
        m_contextCombo.select(i);
      }
    } // for(m_oracleCons)

    // On client failure the domain list is left as it was.
    try {
      m_client.setSelectedAdministrationContext(m_selectedContext);
    }
    catch (EsmcEdClientException e)
    {
      debug("Catching Exception in knownDNsSetup..");
      handleDataSourceError(e);
      return ;
    } // catch

    // Deleting all items from list
    for (i = m_domainList.getItemCount() - 1; -1 < i; i--)
      m_domainList.delItem(i);
    // updateEnterpriseDomains appends, so the list and m_oracleDoms are emptied first. Deleting
    // from the end keeps the remaining indexes valid.
    m_oracleDoms = null;

    // initialDomainDN is preselected; when it matches no domain, the first one is.
    updateEnterpriseDomains(initialDomainDN);
  }

  /*********************************************************************
  *             Set initial context in the dropdown menu
  *********************************************************************/
  public void contextSelectionSetup(String initialContextDN)
  {
    int i;
    debug("contextSelectionSetup: enter..");

    // Just retuning when empty DN passed
    if(initialContextDN.compareTo("")==0)
    {
      return;
    }

    // initialContextDN must not be null, and an empty DN leaves the current context. Unlike
    // knownDNsSetup, this does not reload the domain list.
    m_selectedContext = initialContextDN;

    // select the proper context
    for (i = 0; i < m_oracleCons.length; i++) {
      if (m_oracleCons[i].getParentDN().equals(m_selectedContext)) {
        m_contextCombo.select(i);
      }
    } // for(m_oracleCons)

    try {
      m_client.setSelectedAdministrationContext(m_selectedContext);
    }
    catch (EsmcEdClientException e)
    {
      debug("Catching Exception in contextSelectionSetup..");
      handleDataSourceError(e);
      return ;
    } // catch
  }


  /*********************************************************************
  *           Ensures that all important things are created
  *********************************************************************/
  protected EwtContainer createControlPanel ()
  {
    // create a panel to return
    GridBagLayout gb0 = new GridBagLayout();
    // createMainPanel reads m_esmtMsgBundle without a null check, so the bundle is set up below
    // before it runs.
    EwtContainer  contents = new EwtContainer();
    contents.setLayout(gb0);

    // Getting message bundle
    if (m_esmtMsgBundle == null) super.initializeMessageBundle();

    // Create the main panel - from the window constructor
    EwtContainer panel = createMainPanel();
    
    // The main panel takes the whole row and stretches both ways with the dialog.
    GridBagConstraints c = new GridBagConstraints();
    c.anchor    = GridBagConstraints.NORTHEAST;
    c.fill      = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx   = 1.0;
    c.insets    = new Insets(1, 1, 0, 1);
    gb0.setConstraints(panel, c);
    contents.add(panel);

    // Domain list is shown only when the derived dialog asks for it
    m_domainList.setVisible(showDomainCombo()); 
    // Hidden together with the list. Both exist only after createMainPanel has run, so this must
    // stay after that call.
    m_domainLabel.setVisible(showDomainCombo()); 

    // return a container
    contents.repaintInterior();
    return contents;
  } // createControlPanel()

  protected void initializeControls() {}
  

  /*********************************************************************
  *                    Creating main panel
  *********************************************************************/
  protected EwtContainer  createMainPanel()
  {
    // Two-column grid. Each label takes the next cell, and the control after it ends the row with
    // REMAINDER and takes the spare width.
    EwtContainer mainPanel = new EwtContainer();
    GridBagLayout gb0 = new GridBagLayout();
    mainPanel.setLayout(gb0);

    // ======================================
    // LWLabel for ComoboBox - naming context
    // ======================================
    String nsLblTxt = m_esmtMsgBundle.getMessage("2593",false); 
    LWLabel nsLbl = new LWLabel(nsLblTxt, 1);
    GridBagConstraints c00 = new GridBagConstraints();
    c00.anchor = GridBagConstraints.NORTHEAST;
    c00.fill   = GridBagConstraints.HORIZONTAL;
    c00.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(nsLbl, c00);
    mainPanel.add(nsLbl);

    // ====================================
    // Naming context combo box (Ltr-to-Rgt)
    // ====================================
    m_contextCombo = new ComboBox(false);
    // Selection changes are handled in itemStateChanged, which maps the combo row to m_oracleCons.
    m_contextCombo.addItemListener(this);
    GridBagConstraints c01 = new GridBagConstraints();
    c01.gridwidth = GridBagConstraints.REMAINDER;
    c01.anchor = GridBagConstraints.NORTHEAST;
    c01.weightx = 1;    
    c01.fill   = GridBagConstraints.HORIZONTAL;
    c01.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(m_contextCombo, c01);
    mainPanel.add(m_contextCombo);

    // ==================================
    // LWLabel for list - domains
    // ==================================
    String domLblTxt = m_esmtMsgBundle.getMessage("2592",false); 
    m_domainLabel = new LWLabel(domLblTxt, 1);
    GridBagConstraints c02 = new GridBagConstraints();
    c02.anchor = GridBagConstraints.NORTHEAST;
    c02.fill   = GridBagConstraints.HORIZONTAL;
    c02.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(m_domainLabel, c02);
    mainPanel.add(m_domainLabel);

    // ====================================
    // Enterprise domain list
    // ====================================
    m_domainList = new LWList(5 /* 5 clickable rows */, false);
    // Clicks set m_selectedDomain through itemStateChanged. Row i maps to m_oracleDoms[i].
    m_domainList.addItemListener(this);
    GridBagConstraints c03 = new GridBagConstraints();
    c03.gridwidth = GridBagConstraints.REMAINDER;
    c03.anchor = GridBagConstraints.NORTHEAST;
    c03.weightx = 1;    
    c03.fill   = GridBagConstraints.HORIZONTAL;
    c03.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(m_domainList, c03);
    mainPanel.add(m_domainList);


    // =====================
    // Label for text field
    // =====================
    String labelString =  getCNLabelText();
    // Label text comes from the subclass.
    newCNLabel = new LWLabel(labelString,  1);
    GridBagConstraints c1 = new GridBagConstraints();
    c1.anchor = GridBagConstraints.NORTHEAST;
    c1.fill   = GridBagConstraints.HORIZONTAL;
    c1.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(newCNLabel, c1);
    mainPanel.add(newCNLabel);

    // ==========================
    // Text field for new common 
    // name (CN) entry.
    // ==========================
    newCNField = new LWTextField();
    // Typing toggles the confirm button in textValueChanged.
    newCNField.addTextListener(this);
    newCNField.addKeyListener(this);
    GridBagConstraints c2 = new GridBagConstraints();
    c2.weightx = 1;
    c2.anchor = GridBagConstraints.NORTHEAST;
    c2.fill   = GridBagConstraints.HORIZONTAL;
    c2.gridwidth = GridBagConstraints.REMAINDER;
    c2.insets = new Insets(5, 5, 5, 5);
    gb0.setConstraints(newCNField, c2);
    mainPanel.add(newCNField);

    return mainPanel;
  } // createMainPanel

  /*********************************************************************
  *                    Handling Data Source Errors
  *********************************************************************/
  protected void handleDataSourceError(EsmcEdClientException e)
  {
    // getting message details
    String msg = e.message;
    e.getAdditionalError();

    // Only reports: shows the exception message in an alert titled like this dialog and changes no
    // state.
    debug("handleDataSourceError, msg is: " + msg);
    Alert alert = new Alert(m_frame, msg, 1, 1);
    alert.setTitle(m_title);
    alert.runAlert();
  } // handleDataSourceError

  /*********************************************************************
  *              Getter for the result - NEW COMMON NAME
  *********************************************************************/
  protected String getNewCN()
  {
    // The field text as last read by textValueChanged or onConfirm; null until the first edit.
    return m_resultCN;
  } // getNewCN

  /*********************************************************************
  *               onConfirm handler
  *********************************************************************/
  protected void onConfirm()
  {
    debug("onConfirm: enter..");

    String message;
    Alert  alert;
    message = "";

    try {
      // Reread here instead of relying on the copy taken in textValueChanged.
      m_resultCN = newCNField.getText();
      debug("onConfirm: m_resultCN=" + m_resultCN);

      // Check if entered Common Name is Legal Name.
      if (! AdminStringUtil.isLegalNameStr(m_resultCN) )
      {
        // An illegal name is reported and the dialog stays open for correction.
        message = m_esmtMsgBundle.getMessage("5500", false);
        alert = new Alert(m_frame, message, 0, 1);
        alert.runAlert();
        return ;
      }

      // With the domain list shown, the new object is an enterprise role under the selected
      // domain. Otherwise it is an enterprise domain under the selected context.
      if (showDomainCombo())
      {
        m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE);
        m_object.setObjectBaseDN(m_selectedDomain);
      }
      else
      {
        m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN);
        m_object.setObjectBaseDN(m_selectedContext);
      }
      m_object.setObjectCommonName(m_resultCN);

      try {
        m_client.storeNewDirectoryObject(m_object);
        // Base confirm handling runs only after the store succeeds. A failed store is reported and
        // the entries are kept.
        super.onConfirm();
      }
      catch (EsmcEdClientException e2)
      {
        debug("catching EsmcEdClientException in onConfirm [storeObject]");
        handleDataSourceError(e2);
        return ;
      }
    }
    catch (Exception e)
    {
      // Any other exception is only traced; the user sees no alert.
      debug("EsmtBaseCreateDialog: onConfirm:" + e);
    }
  } // onConfirm

  /*********************************************************************
  *                   Implementing textListener
  *********************************************************************/
  public void textValueChanged(TextEvent e)
  {
    if (e.getSource() == newCNField) {
      // Getting Common Name
      m_resultCN = newCNField.getText();

      // Confirm is enabled for any non-empty text, including blanks only. Name rules are checked
      // in onConfirm.
      if (m_resultCN.length() == 0) { // No items
        setConfirmButtonEnabled(false);
      }
      else { // already something there
        setConfirmButtonEnabled(true);
      } // else
    }

  } // textValueChanged

  /*********************************************************************
  *                   Implementing itemListener
  *********************************************************************/
  public void itemStateChanged(ItemEvent e)
  {
    // Context changed: update the domain list
    if (e.getSource() == m_contextCombo) {
      int contextIndex;
      try {
        // Getting selected index from combo
        contextIndex = m_contextCombo.getSelectedIndex();
        // get the index already ready
        m_selectedContext = m_oracleCons[contextIndex].getParentDN();
        // The client is switched before the domain list is rebuilt, since the rebuild queries the
        // client.
        m_client.setSelectedAdministrationContext(m_selectedContext);
        debug("itemStateChanged: set client with context [" + m_selectedContext + "]");
        // Updating domains
        if (showDomainCombo())
        {
          // Deleting all items from list
          for (int i = m_domainList.getItemCount() - 1; -1 < i; i--)
            m_domainList.delItem(i);
          // Emptied first because updateEnterpriseDomains appends.
          m_oracleDoms = null;
          m_selectedDomain = null;
          updateEnterpriseDomains();
        }
      }
      catch (EsmcEdClientException e2)
      {
        debug("Catching Exception in ITEMstateChanged..");
        handleDataSourceError(e2);
      }
    } // if 
    else if (e.getSource() == m_domainList)
    { // m_domainList
      int domainIndex;
      domainIndex = m_domainList.getSelectedIndex();
      // List row i is m_oracleDoms[i], as built by updateEnterpriseDomains.
      m_selectedDomain = m_oracleDoms[domainIndex].getDN();
    }
  } // itemStateChanged

  protected String getSelectedContext()
  {
    return m_selectedContext;
  }

  /*********************************************************************
  *                Updating Enterprise Domains with initial setup
  *********************************************************************/
  private void updateEnterpriseDomains(String initialDomainDN)
  {
    // Appends to m_domainList, so callers empty it first. Falls back to the first domain when
    // initialDomainDN matches none; with duplicate DNs the last match wins. Errors are only
    // traced, not shown.
    EsmcEdDataSource data;
    int i, dataSize;
    int initialIndex = 0;
    dataSize = 0;
    String  domainDN = initialDomainDN;

    if (m_client != null) {
      try {
        data = m_client.getEnterpriseDomains(true);
        // checking if there are any domains
        if (data != null && data.getItemCount() > 0) {
          // setting 0 as initial index
          initialIndex = 0;
          // getting domain count here
          dataSize = data.getItemCount();
          // List row i and m_oracleDoms[i] are filled in the same pass, keeping them in step.
          m_oracleDoms = new CommonNameRec[dataSize];
          // Populating array of domains (right with DNs)
          for (i = 0; i < dataSize; ++i) {
            // Column 1 of the returned data holds the domain DN.
            String itemDN = (String) data.getData(i, 1);
            m_oracleDoms[i] = new CommonNameRec(itemDN);
  
            // looking for a DN selected as initial
            if (m_oracleDoms[i].getDN().equals(domainDN))
              initialIndex = i;
  
            // Populating domain list with domain NODN
            m_domainList.addItem(m_oracleDoms[i].getDNFirstAttribute());
          } // for(i)
          // Deafult domain
          m_selectedDomain = m_oracleDoms[initialIndex].getDN();

          // Selecting initial index
          m_domainList.select(initialIndex);
          // Enabling New Role textfield
          newCNField.setEnabled(true);
        } // List != null and cnt > 0....
        else { 
          // dataSize is always 0 here, so the check reduces to showDomainCombo(): no name can be
          // entered without a domain to put it under.
          debug("initializeFields: no naming contexts!");
          // disabling New Role textfield
          if (showDomainCombo() && dataSize == 0)
            newCNField.setEnabled(false);
        } // else
      } // try
      catch (EsmcEdClientException e2)
      {
        // A no-data hint leaves the field as it is. Any other failure disables it while the domain
        // list is shown.
        debug ("Catching Exception in updateEnterpriseDomains..");
        // disabling New Role textfield
        if (e2.hint != EsmcEdClientException.ESMC_NODATA)
          if (showDomainCombo() && dataSize == 0)
            newCNField.setEnabled(false);
      } // catch
    } // if
    else
      debug("initializeFields: null client!");
  } // updateEnterpriseDomains

  /*********************************************************************
  *              Implementing windowListener (for windowOpened)
  *********************************************************************/
  public void 	windowOpened(WindowEvent e)
  {
    // Setting focus into the Common Name Text Field
    newCNField.requestFocus();
  }

  /*********************************************************************
  *              Updating Enterprise Domains with initial setup
  *********************************************************************/
  private void updateEnterpriseDomains()
  {
    // No preferred domain, so selection falls back to the first one.
    updateEnterpriseDomains("");
  }

  /*********************************************************************
  *               Abstract methods (will be defined in derived classes
  *********************************************************************/
  public abstract boolean showDomainCombo();
  /**
   * getCNLabelText is read once, when createMainPanel builds the label. showDomainCombo picks role
   * mode (true) or domain mode.
   */
  public abstract String  getCNLabelText();

  /*********************************************************************
  *                      Printing debug messages
  *********************************************************************/
  protected void debug(String message)
  {
    AdminTRACE.out("EsmtBaseCreateDialog: " + message);
  }
} // class EsmtBaseCreateDialog

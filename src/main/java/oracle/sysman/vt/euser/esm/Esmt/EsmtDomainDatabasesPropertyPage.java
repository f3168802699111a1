/*
 * Property page for one enterprise domain that combines a trust checkbox, database authentication
 * checkboxes and the inherited grid of databases assigned to the domain. onCreateHorizButtonsPage
 * builds the panels and loads their starting state from the client for the domain held by the item
 * proxy. initializePage then disables the authentication boxes when the Oracle context version is
 * 90000 or lower. Checkbox changes go through itemStateChanged, which sets an action on the shared
 * client and stages either the new trust flag or the new authentication list. Grid changes are
 * staged as arrays of database names with ESMC_STORE or ESMC_REMOVE under the action from
 * getAction, and verifyApplyData blocks apply while no authentication type is checked.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.net.NNFLConstants;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDatabasesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDomainDatabasesPropertyPage extends EsmoDatabasesPropertyPage implements
  ItemListener
{
  /**
   * Client object taken from the page control. Every read of domain state and every staged change
   * on this page goes through it.
   */
  protected EsmcEdClient m_client = null;
  /**
   * Filled in initializeMessageBundle. Every label and message lookup on this page reads it, so it
   * must be set before the panels are built.
   */
  protected MessageBundle m_msgBundle = null;
  private AdminImage m_imgBundle = null;
  private LWCheckbox m_trustedDomain = null;  // supports trusted domains
  private EwtContainer m_trustedPanel = null;
  /**
   * The four authentication checkboxes and their label are created in createDBAuthPanel and stay
   * null until that runs.
   */
  private LWCheckbox m_dbAuthPassword = null;
  private LWCheckbox m_dbAuthSsl = null;
  private LWCheckbox m_dbAuthKerberos = null;
  private LWCheckbox m_dbAuthAll = null;
  private LWLabel m_dbAuthLabel = null;

  private EsmoPageControl m_pageControl = null;

  /**
   * The constructor marks this page as the selected property page right away, before any panel is
   * built.
   */
  EsmtDomainDatabasesPropertyPage(EsmoPageControl pgCntl, String resourceString, String label)
  {
    super(pgCntl, resourceString, label);
    this.m_client = (EsmcEdClient) pgCntl.getClientObject();
    this.m_pageControl = pgCntl;
    this.m_pageControl.setSelectedPropertyPage(this);

    String helpBook = "master";
    String helpTopic = "EsmtDomainDatabasesPropertyPage";
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);

  }

  /**
   * Same as the main constructor, with an empty label.
   */
  EsmtDomainDatabasesPropertyPage(EsmoPageControl pgCntl, String resourceString)
  {
    this(pgCntl, resourceString, "");
  }

  public void initializePage()
  {
    // The base page initializes first, and the version check below only adjusts the enabled state
    // of the authentication boxes built by then.
    super.initializePage();

    try
    {

      // disable the database authentication settings for old Oracle contexts
      String oracleContext = this.getOracleAdministrationContext();

      // The context version must parse as a whole number. For example, "90000" disables the boxes
      // and "100000" leaves them as they are.
      String version = m_client.getOracleContext(oracleContext).getVersion();

      Integer oracVersion = new Integer(version);

      if (oracVersion.intValue() <= 90000)
      {
        m_dbAuthPassword.setEnabled(false);
        m_dbAuthSsl.setEnabled(false);
        m_dbAuthKerberos.setEnabled(false);
        m_dbAuthLabel.setEnabled(false);
        m_dbAuthAll.setEnabled(false);
      }
    }
    catch (Exception ex)
    {
      // Any failure lands here, including a version that is missing or not numeric, or boxes that
      // have not been built yet, and it leaves the boxes' enabled state unchanged.
      ex.printStackTrace();
      // ex not handled
    }

  }

  protected void onCreateHorizButtonsPage()
  {
    // Layout manager for this page
    GridBagLayout layout = new GridBagLayout();
    // One GridBagLayout stacks the security panel above the grid. The security panel has weighty 0
    // and the grid has weighty 1, so the grid takes all spare height.
    setLayout(layout);

    GridBagConstraints gbc = null;

    // add the domain security stuff.
    m_trustedPanel = createDomainSecurityPanel(layout);
    String sLabel = m_msgBundle.getMessage("2445", false);
    m_trustedPanel.setBorderPainter(UIManager.createGroupBoxPainter(sLabel));
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(1, 1, 1, 1);
    layout.setConstraints(m_trustedPanel, gbc);
    add(m_trustedPanel);

    // set default state based on the proxy object
    if (m_proxy instanceof EsmtEdItemProxy)
    {
      try
      {
        EsmtEdItemProxy proxy = (EsmtEdItemProxy) m_proxy;
        String sDomain = proxy.getEnterpriseDomain();
        // use default state....
        boolean trustedDomain = m_client.getEnterpriseDomainTrust(sDomain);
        m_trustedDomain.setState(trustedDomain);

      }
      catch (EsmcEdClientException cliEx)
      {
        cliEx.printStackTrace();
        // real state unknown, so the checkbox cannot be trusted or edited
        m_trustedDomain.setEnabled(false);
      }
    }

    // all the other DB stuff.
    if (m_proxy instanceof EsmtEdItemProxy)
    {

      try
      {
        EsmtEdItemProxy proxy = (EsmtEdItemProxy) m_proxy;
        String sDomain = proxy.getEnterpriseDomain();
        String dbAuthArray[] = m_client.getEnterpriseDomainDBAuth(sDomain);

        String currentDBAuth = "";

        for (int i = 0; i < dbAuthArray.length; i++)
        {
          currentDBAuth = dbAuthArray[i];
          debug("got DBAuth :" + currentDBAuth);
          // The ALL value checks every box and leaves only All editable, which matches the state
          // itemStateChanged produces when All is ticked.
          if (currentDBAuth
            .equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
          {
            m_dbAuthPassword.setState(true);
            m_dbAuthSsl.setState(true);
            m_dbAuthKerberos.setState(true);
            m_dbAuthAll.setState(true);
            m_dbAuthSsl.setEnabled(false);
            m_dbAuthPassword.setEnabled(false);
            m_dbAuthKerberos.setEnabled(false);
            m_dbAuthAll.setEnabled(true);
          }
          else
          {
            if (currentDBAuth
              .equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
            {
              m_dbAuthPassword.setState(true);
            }
            else if (currentDBAuth
              .equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
            {
              m_dbAuthSsl.setState(true);
            }
            else if (currentDBAuth
              .equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_KERB))
            {
              m_dbAuthKerberos.setState(true);
            }
          }

        }
      }
      catch (EsmcEdClientException cliEx)
      {
        // If loading fails, the boxes stay unchecked and editable, so verifyApplyData will refuse
        // apply until the user checks one.
        cliEx.printStackTrace();
        // ex not handled
      }
    }

    // Grid panel plus buttons panel
    EwtContainer gridPanel = createSelectedGridPanel();

    // update gbc
    gbc = new GridBagConstraints();

    // one weight is enough to take all extra space,
    // but we set them both to 1.0
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    int xInset = 1;
    int yInset = 1;
    gbc.insets = new Insets(xInset, yInset, xInset, yInset); // t,l,b,r

    layout.setConstraints(gridPanel, gbc);
    add(gridPanel);

  }

  // Builds the domain security panel
  private EwtContainer createDomainSecurityPanel(GridBagLayout layout)
  {
    // The container gets the layout passed in from the page, with the trust row on top and the
    // authentication panel below it, both stretched to full width.
    EwtContainer dbLinkPanel = new EwtContainer();

    dbLinkPanel.setLayout(layout);

    // Add TrustedPanel...
    EwtContainer createdTrustPanel = createDBLinksPanel();

    // update gbc
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    int xInset = 0;
    int yInset = 5;
    // A bottom inset of 5 puts a gap between the trust row and the authentication panel.
    gbc.insets = new Insets(xInset, xInset, yInset, xInset); // t,l,b,r
    layout.setConstraints(createdTrustPanel, gbc);
    dbLinkPanel.add(createdTrustPanel);

    // add DB Auth panel
    EwtContainer createdDBAuthPanel = createDBAuthPanel();

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    xInset = 0;
    yInset = 0;
    gbc.insets = new Insets(xInset, yInset, xInset, xInset); // t,l,b,r
    layout.setConstraints(createdDBAuthPanel, gbc);
    dbLinkPanel.add(createdDBAuthPanel);

    return dbLinkPanel;
  }

  private EwtContainer createDBLinksPanel()
  {
    // Panel
    EwtContainer dbPanel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    dbPanel.setLayout(layout);

    // Add checkbox
    m_trustedDomain = new LWCheckbox("");
    // The empty text given to this checkbox is what itemStateChanged tests for to tell a trust
    // change from an authentication change. Its visible text comes from the separate label added
    // next to it.
    m_trustedDomain.addItemListener(this);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    int xInset = 1;
    int yInset = 1;
    gbc.insets = new Insets(xInset, yInset, xInset, yInset); // t,l,b,r

    // finally set the constraints on the checkbox
    layout.setConstraints(m_trustedDomain, gbc);
    dbPanel.add(m_trustedDomain);

    // Add label to be displayed at the right of the checkbox
    String sLabel = m_msgBundle.getMessage("2429", false);

    // The label takes weightx 1 and the rest of the row, so it soaks up the spare width and the
    // checkbox keeps its natural size.
    LWLabel dbLabel = new LWLabel(sLabel, 1);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    xInset = 1;
    yInset = 1;
    gbc.insets = new Insets(xInset, yInset, xInset, yInset); // t,l,b,r
    layout.setConstraints(dbLabel, gbc);
    dbPanel.add(dbLabel);

    return dbPanel;
  }

  private EwtContainer createDBAuthPanel()
  {
    EwtContainer dbPanel = new EwtContainer();
    GridBagLayout layout = new GridBagLayout();
    dbPanel.setLayout(layout);

    // The heading label and the All box each fill a full row. Password, SSL and Kerberos share the
    // next row, with SSL marked RELATIVE and Kerberos REMAINDER to close the row.
    String sLabel = getMessage("2446");
    m_dbAuthLabel = new LWLabel(sLabel, 1);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    int xInset = 1;
    int yInset = 1;
    gbc.insets = new Insets(xInset, yInset, xInset, yInset); // t,l,b,r
    layout.setConstraints(m_dbAuthLabel, gbc);
    dbPanel.add(m_dbAuthLabel);

    //  Add All option
    sLabel = getMessage("5022");
    // itemStateChanged matches the event item against getMessage("5022") to spot an All change, so
    // this label and that check must use the same key.
    m_dbAuthAll = new LWCheckbox(sLabel);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    xInset = 1;
    yInset = 1;
    gbc.insets = new Insets(xInset, yInset, xInset, yInset); // t,l,b,r

    // finally set the constraints on the checkbox
    layout.setConstraints(m_dbAuthAll, gbc);
    m_dbAuthAll.addItemListener(this);
    dbPanel.add(m_dbAuthAll);

    //  Add password chbx
    m_dbAuthPassword = new LWCheckbox(getMessage("2448"));
    m_dbAuthPassword.addItemListener(this);

    //  Add SSl chbx
    m_dbAuthSsl = new LWCheckbox(getMessage("2447"));
    m_dbAuthSsl.addItemListener(this);

    //  Add Kerberos chbx
    m_dbAuthKerberos = new LWCheckbox(getMessage("2449"));
    m_dbAuthKerberos.addItemListener(this);

    //  Lay out them properly...
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    // A right inset of 10 spaces the password and SSL boxes apart on their shared row.
    gbc.insets = new Insets(1, 1, 1, 10); // t,l,b,r
    layout.setConstraints(m_dbAuthPassword, gbc);
    dbPanel.add(m_dbAuthPassword);

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(1, 1, 1, 10); // t,l,b,r
    layout.setConstraints(m_dbAuthSsl, gbc);
    dbPanel.add(m_dbAuthSsl);

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(1, 1, 1, 1); // t,l,b,r
    layout.setConstraints(m_dbAuthKerberos, gbc);
    dbPanel.add(m_dbAuthKerberos);

    return dbPanel;
  }

  /**
   * Shorthand for a lookup in this page's bundle, always called with false as the second argument.
   */
  protected String getMessage(String key)
  {
    return m_msgBundle.getMessage(key, false);
  }

  public void itemStateChanged(ItemEvent ie)
  {

    // The event item is compared with the text each checkbox was created with, which is how the
    // handler tells which box changed.
    Object source = ie.getItem();
    ie.getStateChange();

    Vector DBAuthVector = new Vector();
    EsmcEdAction action = null;

    // Only the trust checkbox was created with empty text, so an empty item means the trust flag
    // changed and only that flag is staged.
    if (("".equals(source)))
    {
      // IT'S a TRUST DOMAIN checkbox
      boolean bState = m_trustedDomain.getState();
      action = new EsmcEdAction(1);
      m_client.setAction(action);
      m_client.setUpdatedEnterpriseDomainTrust(bState);
    }
    else
    {
      // IT"s one of the DBAuth checkboxes. Capture the new settings

      Object[] dbAuthSettings = null;
      String currentDBAuth = "";

      // A change to All rewrites the other three boxes. Ticking it checks and locks them and sends
      // only the ALL value. Clearing it unchecks and unlocks them and sends nothing.
      if (getMessage("5022").equals(source))
      {
        // it's ALL hitting.
        debug("Caught a ALL selection...");
        boolean newSetting = m_dbAuthAll.getState();
        if (newSetting)
        {
          // add all to the DBAuth vector.
          DBAuthVector.addElement(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL);
          
          m_dbAuthPassword.setState(true);
          m_dbAuthPassword.setEnabled(false);
          m_dbAuthSsl.setState(true);
          m_dbAuthSsl.setEnabled(false);
          m_dbAuthKerberos.setState(true);
          m_dbAuthKerberos.setEnabled(false);
          
        }
        else
        {
          // clear DBAuthVector.
          DBAuthVector.clear();
          m_dbAuthPassword.setState(false);
          m_dbAuthPassword.setEnabled(true);
          m_dbAuthSsl.setState(false);
          m_dbAuthSsl.setEnabled(true);
          m_dbAuthKerberos.setState(false);
          m_dbAuthKerberos.setEnabled(true);
        }

      }
      else
      {
        // For any other box the list is rebuilt from the current states of password, SSL and
        // Kerberos. For example, password and SSL checked gives a two-element list of PSWD then
        // SSL.
        if (m_dbAuthPassword.getState())
        {
          currentDBAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
          DBAuthVector.addElement(currentDBAuth);
        }
        if (m_dbAuthSsl.getState())
        {
          currentDBAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
          DBAuthVector.addElement(currentDBAuth);
        }
        if (m_dbAuthKerberos.getState())
        {
          currentDBAuth = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_KERB;
          DBAuthVector.addElement(currentDBAuth);
        }
      } // else check the others....

      // When no type is selected, a single empty string is passed instead of an empty array, which
      // the existing comment ties to removing the attribute.
      if (DBAuthVector.isEmpty())
      {
        // set empty string to remove the attribute...
        dbAuthSettings = new Object[1];
        dbAuthSettings[0] = ("");
      }
      else
      {
        dbAuthSettings = DBAuthVector.toArray(new Object[DBAuthVector.size()]);

        debug("passing list back, size is :" + dbAuthSettings.length);
      }

      // Authentication changes are staged under their own action, separate from the trust action
      // above and from getAction's action used for database lists.
      action = new EsmcEdAction(25);
      m_client.setAction(action);
      m_client.setUpdatedEnterpriseDomainDBAuth(dbAuthSettings);

    }

    // Both kinds of checkbox change mark the page as modified.
    setModified(true);
  }

  protected EsmcEdAction getAction()
  {
    // Each call creates a new action object, and it is set on the client before every database
    // list update.
    return (new EsmcEdAction(7));
  }

  // Returns client object used by dialog
  public EsmcEdClient getClientObjectForDialog()
  {
    // The dialog gets the same client instance the page stages its changes on.
    return (m_client);
  }

  protected void updateClientApplyList(AdminSortedList list)
  {
    // The database name is taken from element 1 of each String[] row. A null or empty list still
    // sends a zero-length array with ESMC_STORE.
    int count = 0;
    if (list != null)
    {
      count = list.size();
    }
    String[] dbNames = new String[count];
    if (list != null)
    {
      for (int i = 0; i < count; i++)
      {
        String[] record = (String[]) list.elementAt(i);
        dbNames[i] = record[1];
      }
    }
    m_client.setUpdatedEnterpriseDomainDBs(dbNames, EsmcEdClient.ESMC_STORE, true);
  }

  protected void onSetClientRevoke(AdminSortedList list)
  {
    // The action is set on the client before the revoked names are handed over.
    EsmcEdAction action = getAction();
    m_client.setAction(action);
    updateClientRevokeList(list);
  }

  protected void updateClientRevokeList(AdminSortedList list)
  {
    // Same conversion as updateClientApplyList, but the names are staged for removal with
    // ESMC_REMOVE.
    int count = 0;
    if (list != null)
    {
      count = list.size();
    }
    String[] dbNames = new String[count];
    if (list != null)
    {
      for (int i = 0; i < count; i++)
      {
        String[] record = (String[]) list.elementAt(i);
        dbNames[i] = record[1];
      }
    }
    m_client.setUpdatedEnterpriseDomainDBs(dbNames, EsmcEdClient.ESMC_REMOVE, true);

  }

  protected void initializeMessageBundle()
  {
    // After the base bundles are set up, this class fills its own image and message bundles from
    // the "Esmt" resources in the oracle.sysman.resources package.
    super.initializeMessageBundle();
    m_imgBundle = new AdminImage("Esmt");
    m_msgBundle = new MessageBundle("Esmt");
    final String RESOURCE = "oracle.sysman.resources";
    m_msgBundle.setPackage(RESOURCE);
  }

  protected EsmcEdDbDataSource getAssignedDatabases() throws EsmcEdClientException
  {
    // Only an EsmtEdItemProxy can supply the domain, and any other proxy raises an
    // EsmcEdClientException instead of returning null.
    EsmcEdDbDataSource assignedDBs = null;

    String propertySheetObject = null;
    if (m_proxy instanceof EsmtEdItemProxy)
    {
      String domain = ((EsmtEdItemProxy) m_proxy).getEnterpriseDomain();
      propertySheetObject = domain;
      assignedDBs = m_client.getEnterpriseDomainDatabases(
        propertySheetObject,
        EsmcEdClient.ESMC_SELECTED);
    }
    else
    {
      throw new EsmcEdClientException("getSelectedDataSourceItems: Unknown ItemProxy");
    }

    return assignedDBs;
  }

  // Overrides base class method
  protected String getDialogTitleMessage()
  {
    return m_msgBundle.getMessage("3022", false);
  }

  protected String getAddMessage()
  {
    return m_msgBundle.getMessage("2444", false);
  }

  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage("2410", false);
  }

  protected String getReportMessage()
  {
    return m_msgBundle.getMessage("2450", false);
  }

  // Column headers
  protected String[] getMCWHeaders()
  {
    // Two grid columns are used, a name column and a full-name column.
    String[] colNames =
      {
        this.getNameText(),
        this.getFullNameText(),
      };

    return colNames;
  }

  protected String getNameText()
  {
    return m_msgBundle.getMessage("2206");
  }

  protected String getFullNameText()
  {
    return m_msgBundle.getMessage("2114");
  }

  protected void setClientSignal()
  {
    // Removals are staged before additions. Only the remove step calls parseList, so the add step
    // reads vectors that were refreshed just before it.
    m_pageControl.setSelectedPropertyPage(this);
    setClientRemoveSignal();
    setClientAddSignal();
  }

  protected void setClientRemoveSignal()
  {
    // parseList must run before getRemVec and getAddVec are read, because it fills both vectors.
    m_syncLists.parseList();
    Vector removeVec = m_syncLists.getRemVec();
    String[] removeNames = new String[removeVec.size()];
    for (int i = 0; i < removeVec.size(); i++)
    {
      removeNames[i] = (String) removeVec.elementAt(i);
    }

    EsmcEdAction action = getAction();
    m_client.setAction(action);
    m_client.setUpdatedEnterpriseDomainDBs(removeNames, EsmcEdClient.ESMC_REMOVE, true);
  }

  protected void setClientAddSignal()
  {
    Vector addVec = m_syncLists.getAddVec();

    // The add vector's elements are copied into a String array, so each element must be a String.
    String[] addNames = new String[addVec.size()];
    for (int i = 0; i < addVec.size(); i++)
    {
      addNames[i] = (String) addVec.elementAt(i);
    }

    EsmcEdAction action = getAction();
    m_client.setAction(action);
    m_client.setUpdatedEnterpriseDomainDBs(addNames, EsmcEdClient.ESMC_STORE, true);
  }

  public boolean verifyApplyData()
  {
    debug("verifyApplyData:: enter EsmtDomainDatabasePropertyPage");

    // Apply is refused only when all four boxes are unchecked and an app component is there to
    // show the error. With no app component the check passes.
    if ((!m_dbAuthPassword.getState())
      && (!m_dbAuthSsl.getState())
      && (!m_dbAuthKerberos.getState())
      && (!m_dbAuthAll.getState()))
    {
      EsmoAppComponent app = m_pageControl.getAppComponent();
      if (app != null)
      {
        app.showOperationErrorMessage("NO_DBAUTHTYPE_ERROR");
        return false;
      }
    }

    return true;
  }

  public void notifyDataSourceChange()
  {
    // A data source change re-runs initializePage, which repeats the version check on the
    // authentication boxes.
    initializePage();
    debug("notifyDataSourceChange :: enter EsmtDomainDatabasePropertyPage");
  }

  protected void onSetClientApply(AdminSortedList list)
  {
    // Same order as onSetClientRevoke: the action is set before the list is staged with
    // ESMC_STORE.
    EsmcEdAction action = getAction();
    m_client.setAction(action);
    updateClientApplyList(list);
  }

  public void debug(String text)
  {
    // Trace output is prefixed with the class name so it can be told apart from other pages'
    // traces.
    AdminTRACE.out("EsmtDomainDatabasesPropertyPage: " + text);
  }

}

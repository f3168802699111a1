package oracle.sysman.vt.euser.esm.Esma;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

public class EsmaPreferencesPropertyPage extends BaseObjectPropertyPage
  implements EsmoDistinguishedNameSelector
{

  // internal members
  private EsmcEdClient          m_client                     = null;
  private MessageBundle         m_msgBundle                  = null;
  private EsmoAppComponent      m_app                        = null;
  private boolean               m_selectionValid             = false;
  private String[] m_selection = null;
  private EwtContainer          ldapMaxResultsPanel          = null;
  private NumberTextField       ldapMaxResultsField          = null;
  private NumberTextField       ldapMaxTimeField             = null;
  private LWTextField           ldapUserSearchFilter         = null;
  private PushButton            resetButton                  = null;
  private Options                      m_editOptions                = null;

  public EsmaPreferencesPropertyPage(ObjectGuiObject object, String pageName)
  {
    // Fields are assigned after super returns, so anything the base constructor calls sees
    // m_client and m_app unset.
    super(object, pageName);
    // ensure we have the client object
    m_client = (EsmcEdClient) object.getClientObject();
    // create the required action object
    m_client.setAction(new EsmcEdAction(24));
    Displayable displayableComponent = object.getWebApplication().getDisplayableComponent();
    // m_app stays null for any other displayable type, which disables the custom DN search dialog.
    if (displayableComponent instanceof EsmoAppComponent)
    {
      m_app = (EsmoAppComponent) displayableComponent;
    }
  }

  // override of base method
  protected void initializeMessges()
  {
    // init msg bundle
    m_msgBundle =  new MessageBundle( "Esmt" );
    // Message keys used below are looked up in the Esmt bundle under this package.
    m_msgBundle.setPackage( "oracle.sysman.resources" );
  }

  // convenience method
  private String message( String key )
  {
    return m_msgBundle.getMessage( key, false);
  }

  // override of base method
  public void initializePage()
  {
    // initialize the options (from client object)
    initializePage(false);
  }

  // method used internally for intialization
  private void initializePage(boolean reset)
  {
    if (m_client != null)
    {
      // attempt to initialize my options from ldap
      try
      {
        // getOptions gets the inverse of reset: the normal page load passes true and the reset
        // button passes false.
        m_editOptions = m_client.getOptions(!reset);
        if (m_editOptions != null)
        {
          int           maxResults = m_editOptions.getMaxResults();
          int           maxTime = m_editOptions.getMaxTime();
          String   userSearchFilter = m_editOptions.getUserSearchFilter();
          String   userSearchBase = m_editOptions.getUserSearchBase();

          // set this information in the fields
          ldapMaxResultsField.setText(""+maxResults);
          ldapMaxTimeField.setText(""+maxTime);
          if (userSearchFilter != null)
          {
            ldapUserSearchFilter.setText(userSearchFilter);
          }
          else
          {
            debug("initializePage: null filter!");
          }
          if (userSearchBase != null)
          {
            // Goes through onChangedDirectoryEntryField so the base class entry,
            // m_editOptions.m_userSearchBase and the create button are updated together.
            onChangedDirectoryEntryField(userSearchBase, true);
          }
          else
          {
            debug("initializePage: null base!");
          }
          // Runs even when the filter or base was null. Options that fail validContent are not
          // pushed to the client.
          enableCreateButton();
        }
        else
        {
          debug("initializePage: null options!");
        }
      }
      catch (EsmcEdClientException e)
      {
        // If getOptions throws, m_editOptions keeps its previous value and the fields are left as
        // they were.
        e.printStackTrace();
      }
    }
    else
    {
      debug("initializePage: null client!");
    }
  }

  // override of base method (now handles custom Button(s))
  public void actionPerformed(ActionEvent event)
  {
    super.actionPerformed(event);
    if (event.getSource() == resetButton)
    {
      // Reset reloads the options and overwrites any unsaved edits in the fields.
      initializePage(true);
    }
  }

  // override of base method (now handles custom Field(s))
  public void textValueChanged(TextEvent event)
  {
    super.textValueChanged(event);
    if (m_editOptions == null)
    {
      return;
    }
    if (event.getSource() == ldapMaxResultsField)
    {
      onUpdateMaxResults(ldapMaxResultsField.getText());
    }
    else if (event.getSource() == ldapMaxTimeField)
    {
      onUpdateMaxTime(ldapMaxTimeField.getText());
    }
    else if (event.getSource() == ldapUserSearchFilter)
    {
      onUpdateFilter(ldapUserSearchFilter.getText());
    }
    // Runs for every text event, including events from fields this page does not own and that the
    // base class handles.
    enableCreateButton();
  }

  // override of base method
  protected void onChangedDirectoryEntryField(String entry, boolean verify)
  {
    super.onChangedDirectoryEntryField(entry,verify);
    if (m_editOptions == null)
    {
      return;
    }
    onUpdateUserSearchBase(entry);
    enableCreateButton();
  }

  // handler method for changing the maxResults field
  private void onUpdateMaxResults(String text)
  {
    int maxResults = 0;
    if ((text != null) && (text.length() > 0))
    {
      // Empty or null text stores 0. Non-numeric text or a value outside int range, e.g.
      // "3000000000", stores -1, which validContent refuses, so the create button is disabled.
      try
      {
        maxResults = (new Integer(text)).intValue();
      }
      catch (NumberFormatException e)
      {
        maxResults = -1;
      }
    }
    // Writes the public field directly. m_editOptions must already be loaded by initializePage, or
    // this dereference fails.
    m_editOptions.m_maxResults = maxResults;
  }

  // handler method for changing the maxTime field
  private void onUpdateMaxTime(String text)
  {
    int maxTime = 0;
    if ((text != null) && (text.length() > 0))
    {
      // Same parsing rule as max results: empty text gives 0, and out-of-range text gives -1.
      try
      {
        maxTime = (new Integer(text)).intValue();
      }
      catch (NumberFormatException e)
      {
        maxTime = -1;
      }
    }
    m_editOptions.m_maxTime = maxTime;
  }

  // handler method for changing the user search filter
  private void onUpdateFilter(String text)
  {
    // Stored as given, including an empty string. Validity is judged only in enableCreateButton.
    m_editOptions.m_userSearchFilter = text;
  }

  // handler method for changing the user search base
  private void onUpdateUserSearchBase(String s)
  {
    debug("onUpdateUserSearchBase: enter ["+s+"]");
    m_editOptions.m_userSearchBase = s;
  }

  // method to enable the create(save) button (on content change)
  private void enableCreateButton()
  {
    debug("enableCreateButton: enter..");
    // Every valid edit pushes the whole m_editOptions into the client at once, before the create
    // button is enabled. Invalid content does not push and disables the button.
    boolean ok = m_editOptions.validContent();
    if (ok)
    {
      // upon content change (valid) we do update the client myself!
      setClientLDAPPreferences();
      ObjectGuiObject o = getObjectGuiObject();
      if (o != null)
      {
        debug("enableCreateButton: ["+ok+"]");
        o.enableCreateButton(ok);
      }
      else
      {
        debug("enableCreateButton: no gui object!");
      }
    }
    else
    {
      debug("invalid content!");
      ObjectGuiObject o = getObjectGuiObject();
      if (o != null)
      {
        o.enableCreateButton(false);
      }
    }
  }

  // override of base-class method
  protected EwtContainer getTopPanel(GridBagLayout gbl)
  {
    EwtContainer   container = new EwtContainer();
    container.setLayout(gbl);
    ldapMaxResultsPanel = getLDAPMaxResultsPanel(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(ldapMaxResultsPanel, gbc);
    container.add(ldapMaxResultsPanel);
    return(container);
  }

  // returns panel for those out-of-the-box supplied object widgets
  private EwtContainer getLDAPMaxResultsPanel(GridBagLayout gbl)
  {
    String   labelName = null;
    LWLabel       label = null;
    GridBagConstraints gbc = null;
    EwtContainer   container = new EwtContainer();
    container.setLayout(gbl);
    // max results label
    labelName = getMaxResultsLabel();
    label = new LWLabel(labelName, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(label, gbc);
    container.add(label);
    // max results field
    ldapMaxResultsField = new NumberTextField();
    ldapMaxResultsField.addTextListener(this);
    ldapMaxResultsField.addKeyListener(this);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(ldapMaxResultsField, gbc);
    container.add(ldapMaxResultsField);

    // max time label
    labelName = getMaxTimeLabel();
    label = new LWLabel(labelName, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(label, gbc);
    container.add(label);
    // max time field
    ldapMaxTimeField = new NumberTextField();
    ldapMaxTimeField.addTextListener(this);
    ldapMaxTimeField.addKeyListener(this);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(ldapMaxTimeField, gbc);
    container.add(ldapMaxTimeField);

    // user-search-filter label
    labelName = getFilterLabel();
    label = new LWLabel(labelName, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // Unlike the other two labels, the filter label spans the full row, so the filter field sits
    // on its own row beneath it.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(label, gbc);
    container.add(label);
    // user-search-filter field
    ldapUserSearchFilter = new LWTextField();
    ldapUserSearchFilter.addTextListener(this);
    ldapUserSearchFilter.addKeyListener(this);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5,5,0,5);
    gbl.setConstraints(ldapUserSearchFilter, gbc);
    container.add(ldapUserSearchFilter);

    // reset button
    String buttonText = getResetButtonText();
    resetButton = new PushButton(buttonText);
    resetButton.addActionListener(this);
    resetButton.setLeftmost(true);
    resetButton.setRightmost(true);
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    // The larger right inset keeps the button off the panel edge. Without fill it keeps its
    // preferred width.
    gbc.insets = new Insets(5,5,0,15);
    gbl.setConstraints(resetButton, gbc);
    container.add(resetButton);
    return(container);
  }

  // override of base-class method
  protected void initMenuChoice()
  {
    // do nothing
  }

  // method used to update client's ldap options
  private void setClientLDAPPreferences()
  {
    // place the new data into the client-- the insert client action
    m_client.setNewLDAPOptions(m_editOptions);
  }

  // method to re-direct the setting of the specified directoryObject
  protected void setClientDirectoryObject(DirectoryObject data)
  {
  }

  // these methods are used for the implementation of the basic dialog field
  protected String getInitialDirectoryEntry()
  {
    // No initial entry. The search base is filled in by initializePage instead.
    return(null);
  }
  protected String getNewEnterpriseDomainBase()
  {
    return(null);
  }
  protected String getNewEnterpriseRoleBase()
  {
    return(null);
  }
  protected String getNewDatabaseBase()
  {
    return(null);
  }
  protected String getNewUserBase()
  {
    return(null);
  }

  // overriden method of base class to initiate custom dialog
  protected void onSearchDNDialog(BufferedFrame frame, String base)
  {
    // m_app is null unless the constructor found an EsmoAppComponent. Without it no dialog opens.
    if (m_app != null)
    {
      try
      {
        // invoke the dialog & wait for it to terminate
        m_app.getCustomSearchDNDialog(this, frame, base);
        // if we reached here-- its b/c the dialog's closed & we can query
        // (set) the selections made (if any)
        if (m_selectionValid)
        {
          // only responds to 1st string-entry
          if ((m_selection != null) && (m_selection.length > 0))
          {
            // Only the first selected DN is used. Any others are ignored.
            onChangedDirectoryEntryField(m_selection[0], true);
          }
          else
          {
            debug("onSearchDNDialog: empty selection!");
          }
        }
        else
        {
          debug("onSearchDNDialog: not accepted!");
        }
      }
      catch (Exception e)
      {
        // Any failure from the dialog is only logged, and the search base stays unchanged.
        debug("Exception: " + e.toString());
        e.printStackTrace();
      }
    }
    else
    {
      debug("onSearchDNDialog: no App Component!");
    }
  }


  /***********************************************************************************/
  /*              EsmoDistinguishedNameSelector (method implementation)             */
  /***********************************************************************************/

  // method used by custom dlg to aquire an image-loader
  public ImageLoader getImageLoaderForDialog()
  {
    return(getImageLoader());
  }

  // method used by custom dlg to aquire an App Component
  public EsmoAppComponent getAppComponentForDialog()
  {
    return(m_app);
  }

  // method used by custom dlg to aquire an App Component for dialogs
  public EsmoAppComponent getAppComponentDialog()
  {
    // Returns null, unlike getAppComponentForDialog, which returns m_app.
    return(null);
  }

  // method used by custom dlg to aquire a client object
  public EsmcEdClient getClientObjectForDialog()
  {
    return(m_client);
  }

  // method used by custom dlg to pass back the user selected
  // distinguished names
  public void setSelection(String[] objects)
  {
    debug("setSelection: enter..");
    // Stored as given. onSearchDNDialog checks for both null and empty.
    m_selection = objects;
  }

  // method used by custom dlg to specify whether the setSelection object
  // is valid or invalid (e.g. in a dialog cancel situation!)
  public void setSelectionAccepted(boolean valid)
  {
    debug("setSelectionAccepted ["+valid+"]..");
    m_selectionValid = valid;
  }

  // method used by custom dlg type-of selection
  public int getSelectorType()
  {
    return(0);
  }


  /***********************************************************************************/
  /*           Localization Labels (for main GUI widget-labels - Current View)    */
  /***********************************************************************************/

  // label-name for object-type
  protected String getDirectoryObjectTypeLabel()
  {
    return(message("2543"));
  }

  protected String getMaxResultsLabel()
  {
    return(message("2571"));
  }

  protected String getMaxTimeLabel()
  {
    return(message("2572"));
  }

  protected String getFilterLabel()
  {
    return(message("2573"));
  }

  protected String getDirectoryObjectNameLabel()
  {
    return(null);
  }

  protected String getSearchDNDialogTitle()
  {
    return(message("2574"));
  }

  /**
   * Same key as the search dialog title, so both show the same text.
   */
  protected String getDirectoryObjectLocationTitle()
  {
    return(message("2574"));
  }

  protected String getDirectoryObjectEntryTitle()
  {
    return(message("2570"));
  }

  protected String getDirectoryObjectEntryLabel()
  {
    return(null);
  }

  // type-specific object names
  protected String getObjectTypeEnterpriseDomainTitle()
  {
    return(null);
  }

  protected String getObjectTypeEnterpriseRoleTitle()
  {
    return(null);
  }

  protected String getObjectTypeEnterpriseDatabaseTitle()
  {
    return(null);
  }

  protected String getObjectTypeEnterpriseUserTitle()
  {
    return(null);
  }

  protected String getBrowseButtonText()
  {
    return(message("2290"));
  }

  protected String getResetButtonText()
  {
    return(message("2575"));
  }

  public boolean reinitOnTabChange()
  {
    return(false);
  }

  // non-supported method
  public DataSource getDataSource()
  {
    return(null);
  }
}

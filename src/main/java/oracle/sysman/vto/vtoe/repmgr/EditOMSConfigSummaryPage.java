/*
 * Shows a read-only summary of the repository settings held by a RepositoryManagerImpl: user name,
 * a password placeholder, service and management region, each with a marker column that flags
 * changed or unsaved values. onCreatePage builds the layout once: a titled panel holds a data
 * panel, with a wrapped intro label on top and a bordered grid of labels from createSummaryPanel
 * in the center. onSetActive refills the value and marker labels each time the page is shown, so
 * onCreatePage must have run first to create those label fields. wizardValidatePage sets the
 * operation type and hands one progress step to the wizard object.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;

public class EditOMSConfigSummaryPage extends VtoWizardPage
{

  /**
   * Constructs Repository manager page
   */
  public EditOMSConfigSummaryPage(RepositoryManagerImpl mgrObj)
  {
    // The static message bundle can be used inside the super call because static fields are
    // initialized before any constructor runs.
    super(m_msgBundle.getMessage("3114", false), null);
    m_obj = mgrObj;
  }

  private ImageBundle getImgBundle()
  {
    // The image bundle is created on first use and reused on later calls.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    }
    return m_imgBundle;
  }

  /**
   * The page ignores any VboObject passed in and reads everything from m_obj, which the
   * constructor sets.
   */
  public void setObject(VboObject object)
  {
  }

  protected VboObject getObject()
  {
    return null;
  }

  /**
   * Makes the page
   */
  protected void onCreatePage()
  {
    m_wizPanel = createTitledPanel();
    // The image from the image bundle and m_wizPanel are passed together to build the page frame.
    createPagePanel(getImgBundle().getImage("1015"), m_wizPanel);

    // create the datapanel for the summary page 
    m_dataPanel = new EwtContainer(new BorderLayout());
    // m_dataPanel fills the center of the titled panel, and the text and summary grid are placed
    // inside it.
    m_wizPanel.add(m_dataPanel, BorderLayout.CENTER);
    // add the word-wrapping text label to the panel 
    VtxConstrainedMLLabel detailLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4500", false));
    // force the minimum preferred size for the label
    detailLabel.setMinimumPreferred(true);
    // The wrapped intro text sits above the grid.
    m_dataPanel.add(detailLabel, BorderLayout.NORTH);
    // add the summary panel to the center of detailsPanel
    EwtContainer docRootPane = createSummaryPanel();
    // The grid is wrapped in a fixed border panel before it takes the center of the data panel.
    EwtContainer cont = createFixedBorderPanel(docRootPane);
    m_dataPanel.add(cont, BorderLayout.CENTER);
  }

  private EwtContainer createSummaryPanel()
  {
    // The grid has four rows of three cells each: a caption, a value and a change marker. One
    // constraints object is reused, and gridwidth, weightx and insets are reset before each add.
    m_optionsPanel = new EwtContainer(new GridBagLayout());
    GridBagConstraints optionPanelCons = new GridBagConstraints();
    optionPanelCons.anchor = GridBagConstraints.NORTHWEST;
    optionPanelCons.fill = GridBagConstraints.HORIZONTAL;

    BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4501", false));
    m_optionsPanel.setBorderPainter(borderPainter);

    // Repository username
    m_repositoryUserNameLabel = new LWLabel(m_msgBundle.getMessage("4502", false), 1);
    optionPanelCons.gridwidth = 1;
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(10, 10, 0, 0);
    m_optionsPanel.add(m_repositoryUserNameLabel, optionPanelCons);

    // Repository Username
    m_repositoryUserName = new LWLabel("");
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(10, 10, 0, 0);
    m_optionsPanel.add(m_repositoryUserName, optionPanelCons);

    // Repository Username Changed
    m_repositoryUserNameChanged = new LWLabel("");
    // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the marker ends its row. A weightx
    // of 1.0 gives any spare width to the marker column only.
    optionPanelCons.gridwidth = 0;// remainder
    optionPanelCons.weightx = 1.0;
    optionPanelCons.insets = new Insets(10, 10, 0, 20);
    m_optionsPanel.add(m_repositoryUserNameChanged, optionPanelCons);

    // Password
    m_passwordLabel = new LWLabel(m_msgBundle.getMessage("4503", false), 1);
    optionPanelCons.gridwidth = 1;
    optionPanelCons.weightx = 0.0;
    // Rows after the first get no top inset, and only the last row gets a bottom inset of 10, so
    // the rows sit as one block inside the group box.
    optionPanelCons.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_passwordLabel, optionPanelCons);

    // Password
    m_password = new LWLabel("");
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_password, optionPanelCons);

    // Password Changed
    m_passwordChanged = new LWLabel("");
    optionPanelCons.gridwidth = 0;// remainder
    optionPanelCons.weightx = 1.0;
    optionPanelCons.insets = new Insets(0, 10, 0, 20);
    m_optionsPanel.add(m_passwordChanged, optionPanelCons);

    // Service label
    m_inDatabase = new LWLabel(m_msgBundle.getMessage("4505", false), 1);
    optionPanelCons.gridwidth = 1;
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_inDatabase, optionPanelCons);

    // Service
    m_service = new LWLabel("");
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_service, optionPanelCons);

    // Service Changed
    m_serviceChanged = new LWLabel("");
    optionPanelCons.gridwidth = 0;// remainder
    optionPanelCons.weightx = 1.0;
    optionPanelCons.insets = new Insets(0, 10, 0, 20);
    m_optionsPanel.add(m_serviceChanged, optionPanelCons);

    // Management Region
    m_managementRegionLabel = new LWLabel(m_msgBundle.getMessage("4510", false));
    optionPanelCons.gridwidth = 1;
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(0, 10, 10, 0);
    m_optionsPanel.add(m_managementRegionLabel, optionPanelCons);

    // Management Region
    m_managementRegion = new LWLabel("");
    optionPanelCons.weightx = 0.0;
    optionPanelCons.insets = new Insets(0, 10, 10, 0);
    m_optionsPanel.add(m_managementRegion, optionPanelCons);

    // Region Changed
    m_regionChanged = new LWLabel("");
    optionPanelCons.gridwidth = 0;// remainder
    optionPanelCons.weightx = 1.0;
    optionPanelCons.insets = new Insets(0, 10, 10, 20);
    m_optionsPanel.add(m_regionChanged, optionPanelCons);

    // Only the value column is colored, which sets it apart from captions and markers.
    m_repositoryUserName.setForeground(Color.blue);
    m_password.setForeground(Color.blue);
    m_service.setForeground(Color.blue);
    m_managementRegion.setForeground(Color.blue);

    return m_optionsPanel;
  }

  /**
   * Update the page widgets to reflect the VTX object in question.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // When credentials are not saved, the user name and password values are blanked and their
    // markers show the not-saved message in place of a comparison.
    boolean saveCredentials = m_obj.isSaveCredentials();
    String fieldChanged = m_msgBundle.getMessage("4508", false);
    String notSaved = m_msgBundle.getMessage("10019", false);

    String repositoryUserName = m_obj.getRepositoryUserName();
    if (repositoryUserName == null || !saveCredentials)
    {
      repositoryUserName = "";
    }
    m_repositoryUserName.setText(repositoryUserName);

    if (saveCredentials)
    {
      String defaultRepositoryUserName = m_obj.getOriginalRepositoryUserName();
      if (defaultRepositoryUserName == null)
      {
        defaultRepositoryUserName = "";
      }
      // Nulls have already become "", so a null original and an empty current value count as
      // unchanged. For example, original "sys" and current "admin" show the changed text.
      String changed = repositoryUserName.equals(defaultRepositoryUserName) ? "" : fieldChanged;
      m_repositoryUserNameChanged.setText(changed);
    }
    else
    {
      m_repositoryUserNameChanged.setText(notSaved);
    }

    // The real password is never displayed; a fixed message stands in for it. The change check
    // still compares the actual current and original passwords.
    String password = m_msgBundle.getMessage("4504", false);
    if (!saveCredentials)
    {
      password = "";
    }
    m_password.setText(password);

    if (saveCredentials)
    {
      String defaultRepositoryUserPassword = m_obj.getOriginalRepositoryUserPassword();
      if (defaultRepositoryUserPassword == null)
      {
        defaultRepositoryUserPassword = "";
      }
      String RepositoryUserPassword = m_obj.getRepositoryUserPassword();
      if (RepositoryUserPassword == null)
      {
        RepositoryUserPassword = "";
      }
      String changed = RepositoryUserPassword.equals(defaultRepositoryUserPassword) ? "" : fieldChanged;
      m_passwordChanged.setText(changed);
    }
    else
    {
      m_passwordChanged.setText(notSaved);
    }

    // The service row ignores saveCredentials and is always shown and compared.
    String newService = m_obj.getService();
    if (newService == null)
    {
      newService = "";
    }
    m_service.setText(newService);
    
    String defaultservice = m_obj.getOriginalService();
    if (defaultservice == null)
    {
      defaultservice = "";
    }
    String changed = newService.equals(defaultservice) ? "" : fieldChanged;
    m_serviceChanged.setText(changed);
    
    String newManagementRegion = m_obj.getManagementRegion();
    String defaultManagementRegion = m_obj.getOriginalManagementRegion(); 
    changed = "";
    // The region marker is set only when there is no original region. With original null and new
    // "R1", the label shows "R1", marked changed. With original "R0" and new "R1", the label shows
    // "R0" with no marker.
    if (defaultManagementRegion == null)
    {
      changed = newManagementRegion == null ? "" : fieldChanged;
      defaultManagementRegion = newManagementRegion;
    }

    // When both the original and new region are null, the label shows "".
    if (defaultManagementRegion == null)
    {
      defaultManagementRegion = "";
    }
    m_managementRegion.setText(defaultManagementRegion);
    m_regionChanged.setText(changed);

    // All three nested containers are invalidated after the texts change, innermost first.
    m_optionsPanel.invalidateCanvas();
    m_dataPanel.invalidateCanvas();
    m_wizPanel.invalidateCanvas();
  }

  /**
   * Initialize the page
   */
  protected void initializePage()
  {
  }

  /**
   * Wizard validate event.
   */
  public void wizardValidatePage(WizardEvent event)
  {    
    // The operation type is set before the steps are handed to the wizard object.
    m_obj.setOperationType(RepositoryManagerImpl.OMS_CONFIG_OPERATION);   
    // There is exactly one step; it shows message 10009 as its description and reports 0 from
    // getBounds.
    VtxProgressDialogStep[] steps = {new VtxProgressDialogStep()
    {
      public String getDescription()
      {
       return m_msgBundle.getMessage("10009", false);
      };

      public int getBounds()
      {
        return 0;
      };
    }};

    ((RepositoryMgrObject) getWizard().getWizObject()).setSteps(steps);

  }

  /**
   * Set help book and topic for this page.
   */
  protected void setHelp()
  {
    // The page uses the "master" help book with this page's own topic.
    setHelpBook("master");
    setHelpTopic("VtoeDomainEditOMSSummaryPage");
  }

  /**
   * One static bundle serves every instance and the constructor.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
  private ImageBundle m_imgBundle;

  /**
   * m_obj is the only source of the values the page shows and the target of setOperationType.
   */
  private RepositoryManagerImpl m_obj;
  private EwtContainer m_wizPanel;
  private EwtContainer m_dataPanel;
  private EwtContainer m_optionsPanel;
  /**
   * Each row has three labels: a caption, a value and a change marker.
   */
  private LWLabel m_repositoryUserNameLabel, m_repositoryUserName, m_repositoryUserNameChanged;
  private LWLabel m_passwordLabel, m_password, m_passwordChanged;
  /**
   * m_inDatabase is the caption label of the service row.
   */
  private LWLabel m_inDatabase, m_service, m_serviceChanged;
  /**
   * The region row's caption is built without the extra constructor argument the other captions
   * use.
   */
  private LWLabel m_managementRegionLabel, m_managementRegion, m_regionChanged;
 
}

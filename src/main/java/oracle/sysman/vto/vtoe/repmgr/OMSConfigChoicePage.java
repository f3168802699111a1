package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * Choice page for choosing to configure for a currently installed repository
 * or creating a new one.
 */

public class OMSConfigChoicePage extends VtoWizardPage {
  /**
   * Constructor.
   * @param obj the VBO object to use to initialize the wizard page
   */
  public OMSConfigChoicePage(RepositoryManagerImpl obj) {
    // m_msgBundle is static and initialised with the class, so it is ready inside the super call.
    // No VBO object is passed, which matches getObject returning null.
    super(m_msgBundle.getMessage("3121", false), null);
    // Kept only so the operation type can be written back.
    m_obj = obj;
  }

  private ImageBundle getImgBundle() {
    // Created on the first call and reused after that.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");

    return m_imgBundle;
  }

  /**
   * Sets the object to use to create & initialize the page. This page
   * does not use one, so nothing is done.
   *
   * @param object The object whose properties are to be used to set up the values
   * in the page.
   */
  public void setObject(VboObject object) {
  }

  /**
   * Returns null since this page doesn't have a VBO object associated with it.
   *
   * @return VBO object value for this page or null
   */
  protected VboObject getObject() {
    return null;
  }

  /**
   * Creates this page.
   */
  protected void onCreatePage() {
    final EwtContainer innerContainer = createTitledPanel();

    createPagePanel(getImgBundle().getImage("1003"), innerContainer);

    EwtContainer mainContainer = new EwtContainer();
    mainContainer.setLayout(new BorderLayout());
    innerContainer.add(mainContainer, BorderLayout.CENTER);

    VtxConstrainedMLLabel descriptionMLLabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("5100", false));
    descriptionMLLabel.setMinimumPreferred(true);
    mainContainer.add(descriptionMLLabel, BorderLayout.NORTH);

    String optionsGroupBoxLabel = m_msgBundle.getMessage("5101", false);

    LWCheckbox[] optionsCheckBoxes = new LWCheckbox[2];

    String[] optionLabels = new String[2];
    int ndx = 0;
    optionLabels[ndx++] = m_msgBundle.getMessage("5102", false);
    optionLabels[ndx++] = m_msgBundle.getMessage("5104", false);

    String[] optionDescriptions = new String[2];
    ndx = 0;
    optionDescriptions[ndx++] = m_msgBundle.getMessage("5103", false);
    optionDescriptions[ndx++] = m_msgBundle.getMessage("5105", false);

    int[] topInsets = new int[2];
    ndx = 0;
    topInsets[ndx++] = 5;
    topInsets[ndx++] = 5;

    int[] leftInsets = new int[2];
    ndx = 0;
    // Both options have a left inset of 0, unlike the Typical and Custom page.
    leftInsets[ndx++] = 0;
    leftInsets[ndx++] = 0;

    LWCheckboxGroup[] checkboxGroup = new LWCheckboxGroup[1];

    EwtContainer optionsGroupBox =
      createOptionsPanel(true,
                         optionsGroupBoxLabel,
                         2,
                         optionsCheckBoxes,
                         optionLabels,
                         optionDescriptions,
                         checkboxGroup,
                         topInsets,
                         leftInsets);

    // Index 0 is Create and index 1 is Edit, matching the order of labels 5102 and 5104.
    m_checkboxGroup = checkboxGroup[0];
    ndx = 0;
    m_createCheckbox = optionsCheckBoxes[ndx++];
    m_editCheckbox = optionsCheckBoxes[ndx++];

    mainContainer.add(createFixedBorderPanel(optionsGroupBox), BorderLayout.CENTER);

    // Create starts selected, so the operation type is 1 and the route is 3 until the user changes
    // it.
    m_createCheckbox.setState(true);
    m_editCheckbox.setState(false);
  }

  /**
   * Required function. This is empty.
   */
  protected void initializePage() {
  }

  /**
   * Gives the create option the initial focus.
   */
  protected void onSetActive() {
    super.onSetActive();
    setInitialFocus(m_createCheckbox);
  }

  /**
   * Routes the wizard pages according to the current selection.
   */
  protected void onShow() {
    super.onShow();
    // Routing is redone each time the page is shown. The operation type is set only in validation
    // and on item change.
    routePages();
  }

  /**
   * Validate the page for any conflict when change options are selected.
   *
   * @param error the <code>Cancelable</code> object to cancel on error.
   * @see Cancelable
   */
  public void wizardValidatePage(WizardEvent error) {
    /* don't allow continuing if the properties file exists but is not writeable */
    VxxOMSConfigProperties configProps = new VxxOMSConfigProperties();
    // Only a properties file that exists but is not writable blocks continuing. A missing file
    // passes. The operation type is written only when the page is allowed to continue.
    if (configProps.exists() && !configProps.canWrite()) {
      VtoWizardFrame wizFrame = getWizard().getWizFrame();
      String[] argValues = new String[]{VxxOMSConfigProperties.getPropertiesFileName()};
      String serviceName = m_msgBundle.getMessage("9032", false, argValues);
      // The alert blocks in runAlert and is disposed before the page change is cancelled.
      AppAlert alert = new AppAlert(wizFrame, serviceName, 0, 1);
      alert.runAlert();
      alert.dispose();
      ((Cancelable)error).cancel();
    } else {
      m_obj.setOperationType(getOperationType());
    }
  }

  private void routePages() {

    RepositoryMgrObject repMgrObject = (RepositoryMgrObject)getWizard().getWizObject();
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();
           
    if (checkbox == m_createCheckbox) {
      // Route 3 goes with Create and 6 with Edit. With no selection, the route is left unchanged.
      repMgrObject.routeNavigation(3);
    } else if (checkbox == m_editCheckbox) {
      repMgrObject.routeNavigation(6);
    }
  }

  private int getOperationType() {
    
    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();
    // Defaults to Create, so a null selection counts as Create. Only Edit gives the OMS
    // configuration operation.
    int desiredOpType = RepositoryManagerImpl.CREATE_OPERATION;

    if (checkbox == m_editCheckbox) {
      desiredOpType = RepositoryManagerImpl.OMS_CONFIG_OPERATION;
    }

    return desiredOpType;
  }

  /**
   * Handle any radio button selection for the Create or Edit options.
   *
   * @param evt the ItemEvent triggered by the checkbox selection.
   */
  public void itemStateChanged(ItemEvent evt) {
    // The operation type is updated before rerouting, so both follow the same selection.
    m_obj.setOperationType(getOperationType());
    routePages();
  }

  /**
   * Sets the page-specific help.
   */
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtoeOMSConfigChoicePage");
  }

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  private ImageBundle          m_imgBundle;
  private RepositoryManagerImpl m_obj;
  private LWCheckboxGroup      m_checkboxGroup;
  private LWCheckbox           m_createCheckbox;
  private LWCheckbox           m_editCheckbox;

}

/*
 * Lets the user choose between automatic and uniform extent allocation, with a size and unit for
 * the uniform case. onShow takes a snapshot of the migrate object's current allocation, size and
 * unit. itemStateChanged enables the size field and unit choice only while uniform is selected,
 * and refills them from that snapshot. wizardValidatePage reads the controls and raises the shared
 * generate-report flag when the choice differs from the snapshot. It then writes the values back
 * to the migrate object.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * This class displays the Locally Managed Tablespace page.
 * @see VtoWizardPage
 */
public class VdktMigrateOptionsPage extends VtoWizardPage
{
  private VdkbMigrateObject m_obj = null;
  private VdktMigrateWizardObject m_wizObj = null;
  private ImageBundle m_imgBundle = null;

  /**
   * These snapshot fields are filled in onShow and compared in wizardValidatePage to decide
   * whether the report must be regenerated. A negative size is shown as an empty field.
   */
  private int m_current_allocation;
  private int m_current_uniAllocSize;
  private short m_current_uniAllocSizeUnit;

  // GUI Components
  private LWCheckboxGroup m_method = null;
  private LWCheckbox m_autoallocate = null;
  private LWCheckbox m_uniform = null;
  private LWLabel m_uniAllocSizeLabel = null;
  private VtxValidatedNumberField m_uniAllocSizeField = null;
  private LWChoice m_uniAllocSizeChoice = null;
  private VtxConstrainedMLLabel[] m_labelContainer;

  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");
  /**
   * Supplies the size label and both unit item strings. The selected unit is later identified by
   * comparing the item's text with these same messages.
   */
  private static MessageBundle m_vtogmsgBundle = new MessageBundle("Vtog");

  /**
   * Constructor for the VdktMigrateOptionsPage class.
   */
  public VdktMigrateOptionsPage(VdkbMigrateObject obj) {
    // The static bundle is what allows the title lookup inside the super(...) arguments.
    super(m_msgBundle.getMessage("3020", false), obj);
    m_obj = obj;
  }

  /**
   * Constructor for the VdktMigrateOptionsPage class.
   */
  public VdktMigrateOptionsPage(VdkbMigrateObject obj, 
				VdktMigrateWizardObject wizObj) {
    this(obj);
    m_wizObj = wizObj;
  }

  /**
   * Set object.
   * @param obj the VboObject to set
   */
  public void setObject(VboObject obj) {
  }

  /**
   * Get the image.
   * @return the title image
   */
  public Image getImage() {
    Image image = null;

    ImageBundle imgBundle = getImgBundle();

    if (imgBundle != null)
      image = imgBundle.getImage("1000");

    return image;
  }

  /**
   * Get the page title.
   * @return the title string
   */
  public String getTitle() {
    String title = "";

    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3020", false);

    return title;
  }

  /**
   * Set help
   */
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("vdktmigLocally_Managed_Tablespace_Options");
  }

  /**
   * Creates the UI components of the page.
   */
  protected void onCreatePage() {
    EwtContainer container = createTitledPanel();
    createPagePanel(getImage(), container);

    EwtContainer lmtPanel = new EwtContainer();
    lmtPanel.setLayout(new BorderLayout(0, 15));
    container.add(lmtPanel, BorderLayout.CENTER);

    String listStr = m_msgBundle.getMessage("3022", false);
    String infoStr = m_msgBundle.getMessage("3021", false);
    VtxConstrainedMLLabel info = 
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
				infoStr);
    lmtPanel.add(info, BorderLayout.NORTH);

    // These arrays are passed to createOptionsPanel and read back afterwards as the option group
    // and its two checkboxes. Index 0 is autoallocate and index 1 is uniform.
    LWCheckboxGroup[] groups = new LWCheckboxGroup[1];
    LWCheckbox[] checkboxs = new LWCheckbox[2];
    String[] listStrs = new String[2];
    String[] descStrs = new String[2];
  
    listStrs[0] = m_msgBundle.getMessage("3023", false);
    listStrs[1] = m_msgBundle.getMessage("3024", false);
    descStrs[0] = m_msgBundle.getMessage("3025", false);
    descStrs[1] = m_msgBundle.getMessage("3026", false);

    EwtContainer methodsPanel = 
      createOptionsPanel(true, 
			 listStr,
			 2, 
			 checkboxs, 
			 listStrs, 
			 descStrs, 
			 groups);
      
    m_method = groups[0];
    m_autoallocate = checkboxs[0];
    m_uniform = checkboxs[1];
    
    m_uniAllocSizeLabel = new LWLabel(m_vtogmsgBundle.getMessage("3021", false));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0.0;
    gbc.weighty = 0.0; 
    gbc.insets = new Insets(5, 25, 5, 0);
    gbc.weighty = 10.0;

    methodsPanel.add(m_uniAllocSizeLabel, gbc);
    m_uniAllocSizeField = 
      new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
    m_uniAllocSizeField.setSigned(false);

    gbc.insets = new Insets(5, 5, 5, 0);
    methodsPanel.add(m_uniAllocSizeField, gbc);
    // Starts disabled because autoallocate is selected at the end of this method. itemStateChanged
    // enables it for uniform.
    m_uniAllocSizeField.setEnabled(false);
    AccessibleUtils.setLabeledBy(m_uniAllocSizeField, m_uniAllocSizeLabel);

    m_uniAllocSizeChoice = new LWChoice();
    m_uniAllocSizeChoice.addItem(m_vtogmsgBundle.getMessage("3003", false));
    m_uniAllocSizeChoice.addItem(m_vtogmsgBundle.getMessage("3004", false));
    m_uniAllocSizeChoice.addItemListener(this);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 3.0;

    methodsPanel.add(m_uniAllocSizeChoice, gbc);
    m_uniAllocSizeChoice.setEnabled(false);
    lmtPanel.add(createFixedBorderPanel(methodsPanel), 
		 BorderLayout.CENTER);

    // Autoallocate is the initial selection, which matches the disabled size field and unit
    // choice.
    m_autoallocate.setState(true);
    m_uniform.setState(false);
  }

  /**
   * Reads the allocation fields and sets the 
   * allocation info in VdkbMigrateObject.
   * @param event the wizard event
   */
  public void wizardValidatePage(WizardEvent event) {
    // If VboInsufficientInitException is thrown, the remaining writes to the migrate object are
    // skipped and validation returns normally.
    try 
    {
      int uniAllocSize = -1, uniAllocUnit;
      try 
      {
	// Empty, non-numeric or out-of-range text such as "", "12a" or "99999999999" throws
	// NumberFormatException, and the size becomes -1.
	uniAllocSize = Integer.valueOf(m_uniAllocSizeField.getText()).intValue();
      } catch (NumberFormatException nfe) 
      {
	uniAllocSize = -1;
      }

      // unit code: 2 for the first choice item, 4 for the second
      if (m_uniAllocSizeChoice.getSelectedItem().equals(m_vtogmsgBundle.getMessage("3003", false)))
	uniAllocUnit = 2;
      else
	uniAllocUnit = 4;
      
      // allocation code: 1 for autoallocate, 2 for uniform
      int allocation;
      if (m_autoallocate.getState())
      {
	allocation = 1;
      }
      else
      {
	allocation = 2;
      }
      
      // The report is flagged when the method changes, or when uniform is kept but the size or
      // unit differs. Example: with a snapshot of 2/100/2, entering 200 sets the flag. With a
      // snapshot of 1 and autoallocate still selected, edits to the disabled field do not set it.
      if ((allocation != m_current_allocation) ||
	  (allocation == 2 &&
	   (uniAllocSize != m_current_uniAllocSize ||
	    uniAllocUnit != m_current_uniAllocSizeUnit)))
      {
	// A static call, so the flag is shared through the wizard object class rather than this page.
	VdktMigrateWizardObject.setGenerateReport(true);
      }
      
      m_obj.setAllocation(allocation);
      // Size and unit are stored only for uniform. Choosing autoallocate leaves the object's
      // stored size values unchanged.
      if (allocation == 2)
      {
	m_obj.setUniAllocSize(uniAllocSize);
	m_obj.setUniAllocSizeUnit((short)uniAllocUnit);
      }
    } catch (VboInsufficientInitException x) 
      {
      }
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    // An event from either checkbox re-evaluates the state, based only on whether uniform is now
    // selected.
    if (itemEvent.getSource() instanceof LWCheckbox)
      {
	boolean uniformState = m_uniform.getState();
	if (uniformState == true)
	  {
	    // Refills from the snapshot taken in onShow, not from text typed earlier, so switching
	    // away and back discards edits.
	    m_uniAllocSizeField.setText(m_current_uniAllocSize < 0 ? "": 
					(""+m_current_uniAllocSize));
	    // Unit code 4 selects the second item and any other code selects the first, the reverse of
	    // the mapping in wizardValidatePage.
	    if (m_current_uniAllocSizeUnit == 4)
	      m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3004", false));
	    else
	      m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3003", false));
	  }
	// Autoallocate greys out both controls, and uniform makes them editable.
	m_uniAllocSizeField.setEnabled(uniformState);
	m_uniAllocSizeChoice.setEnabled(uniformState);
      }
  }

  protected void initializePage() {
  }

  /**
   * Get the image bundle.
   * @return the image bundle object
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");

    return m_imgBundle;
  }

  /**
   * Fetch the allocation info from VdkbMigrateObject
   */
  protected void onShow() {
    // The snapshot is retaken on every showing. Because validation writes back to the object, a
    // later showing reflects the last values saved. If a getter throws, fields assigned before it
    // keep their new values and the rest keep their previous ones (zero before the first
    // successful showing).
    super.onShow();
    try
    {
      m_current_allocation = m_obj.getAllocation();
      m_current_uniAllocSize = m_obj.getUniAllocSize();
      m_current_uniAllocSizeUnit = m_obj.getUniAllocSizeUnit();
    } catch (VboInsufficientInitException x)
    { }
  }
}

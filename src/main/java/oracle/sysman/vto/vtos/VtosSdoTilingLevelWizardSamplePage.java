/*
 * Collects the sample percentage for the tiling level estimate and stores it on the tiling level
 * server object passed to the constructor. onCreatePage builds a number field and a busy bar
 * panel, and building the busy bar panel starts a background thread. That thread fetches the
 * default percentage and row count from the server object, fills the field, and replaces the busy
 * bar with a label saying how many rows the sample covers. After that, each text change is pushed
 * to the server object through setSamplePercentage, and the label is recomputed.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;

/*
 * Wizard page to get the sample percentage for the tiling level estimate from a user.
 */
public class VtosSdoTilingLevelWizardSamplePage extends VtosSdoWizardPage
    implements TextListener {

  /**
   * The ObjectServer which stores all of the information entered by the user
   */
  protected VbosSdoTilingLevel m_serverObj;

  /**
   * Accepts unsigned decimal values from 0 to 100; it is created in createSamplePanel, so it stays
   * null until onCreatePage runs, which is why setInitialFocus checks it.
   */
  private VtxValidatedNumberField samplePercentageField;

  /**
   * Animated only while the background thread is waiting for the server object's defaults.
   */
  private BusyBar m_busyBar = new BusyBar();

  /**
   * Removed from m_everythingPanel once the defaults arrive, and the sample message panel takes
   * its WEST slot.
   */
  private EwtContainer m_busyBarPanel;

  private EwtContainer m_everythingPanel;

  /**
   * Starts with the message text formatted without arguments; setSampleMsgText replaces it with
   * the sample and row counts.
   */
  private LWLabel m_sampleMsgLabel = new LWLabel(
      VtosSdoMessage.getMessage("10122"), 1);

  /**
   * Written by the background thread from getRowCount; it stays 0 until then, so any earlier
   * message reports 0 of 0 rows.
   */
  private int m_rowCount = 0;

  /**
   * Constructor.
   */
  public VtosSdoTilingLevelWizardSamplePage(VbosSdoTilingLevel sdoseParams) {
    super(VtosSdoMessage.getMessage("10086"), null);
    m_serverObj = sdoseParams;
  }

  /**
   * Page title to be displayed.
   */
  public String getTitle() {
    return VtosSdoMessage.getMessage("10086");
  }

  /**
   * Returns a Vector containing the Strings used for the intro text in the
   * header.
   */
  public Vector getIntroText() {
    Vector introText = new Vector();
    introText.addElement(VtosSdoMessage.getMessage("10000"));

    introText.addElement(VtosSdoMessage.getMessage("10087"));

    return introText;
  }

  public Vector getIntroTextConstraints() {
    Vector constraints = new Vector();
    // Both intro lines receive the same constraints instance, so the negative bottom inset set
    // next applies to each of them.
    GridBagConstraints gbc = GetDefaultIntroTextConstraints();
    gbc.insets = new Insets(0, 0, -5, 0);
    constraints.addElement(gbc);
    constraints.addElement(gbc);
    return constraints;
  }

  /**
   * Returns the image used for the page header image.
   */
  public Image getImage() {
    return (VtosSdoImage.getImage("1006"));
  }

  protected String getFixedPageNofM() {
    Object args[] =
    {
        new Integer(2),
        new Integer(4)
    };
    // The page position is passed as the fixed arguments 2 and 4, whether or not other pages are
    // shown.
    return VtosSdoMessage.getMessage("5002", args);
  }

  /*
   * Returns the internal server object.
   * @return Internal server object.
   */
  protected VboObject getObject() {
    return m_serverObj;
  }

  /**
   * Sets the internal server object.
   * 
   * @param obj
   *          Internal tiling level object.
   */
  public void setObject(VboObject obj) {
    // The generic object must be narrowed before the tiling level methods can be called on it.
    m_serverObj = VbosSdoTilingLevelHelper.narrow(obj);
  }

  /**
   * Initializes page component.
   */
  protected void onCreatePage() {
    EwtContainer cont = createPagePanel(getImage());
    m_everythingPanel = new EwtContainer(new BorderLayout());
    cont.add(m_everythingPanel, BorderLayout.NORTH);
    // The sample panel must be created before the busy bar panel, because creating the busy bar
    // panel starts the thread that reads samplePercentageField.
    m_everythingPanel.add(createSamplePanel(), BorderLayout.NORTH);
    m_busyBarPanel = createBusyBarPanel();
    m_everythingPanel.add(m_busyBarPanel, BorderLayout.WEST);
  }

  /**
   * Panel where use can specify the sample percentage for this task
   * 
   * @return panel with components to get the sample percentage
   */
  private EwtContainer createSamplePanel() {

    LWLabel label;
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer inspectionPanel = new EwtContainer();
    inspectionPanel.setLayout(layout);

    // create a description
    label = new LWLabel(VtosSdoMessage.getMessage("10088"), 1);
    gbc.weightx = 1.0;
    // REMAINDER ends the row, so the description sits alone above the input row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(6, 0, 10, 5);
    layout.setConstraints(label, gbc);
    inspectionPanel.add(label);

    label = new LWLabel(VtosSdoMessage.getMessage("9017"), 1);
    // Reset to a single cell so that the caption, the field and the unit label share one row.
    gbc.weightx = 0;
    gbc.gridwidth = 1;
    gbc.insets = new Insets(6, 20, 5, 5);
    layout.setConstraints(label, gbc);
    inspectionPanel.add(label);

    // create sample percentage field
    samplePercentageField = new VtxValidatedNumberField(0, 100);
    // Looks up the Double class once and caches it in the static field for later pages.
    samplePercentageField.setDataType((doubleClass == null) ? (doubleClass = classForName("java.lang.Double"))
        : doubleClass);
    samplePercentageField.setSigned(false);
    samplePercentageField.setDecimal(true);
    samplePercentageField.setColumns(10);
    gbc.insets = new Insets(5, 5, 5, 5);
    layout.setConstraints(samplePercentageField, gbc);
    inspectionPanel.add(samplePercentageField);
    samplePercentageField.addTextListener(this);

    // create description (labels) for sample percentage field
    LWLabel cl = new LWLabel(VtosSdoMessage.getMessage("10059"),
        1);
    gbc.insets = new Insets(6, 0, 5, 5);
    layout.setConstraints(cl, gbc);
    inspectionPanel.add(cl);

    return inspectionPanel;
  }

  private EwtContainer createBusyBarPanel() {

    LWLabel label;
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer busyBarPanel = new EwtContainer();
    busyBarPanel.setBorderPainter(new FixedBorderPainter(6, 20, 10, 10));

    label = new LWLabel(VtosSdoMessage.getMessage("10121"), 1);
    gbc.insets = new Insets(0, 0, 0, 5);

    layout.setConstraints(label, gbc);
    busyBarPanel.add(label);

    gbc.insets = new Insets(0, 5, 0, 0);

    layout.setConstraints(m_busyBar, gbc);
    busyBarPanel.add(m_busyBar);

    // The loader starts before this panel is added to the page; it drives the busy bar and the
    // field from its own thread.
    new RetrieveDefaultPercentage(this).start();

    return busyBarPanel;
  }

  /**
   * Loads the defaults off the calling thread, so building the page does not wait on the server
   * object.
   */
  static class RetrieveDefaultPercentage extends Thread {
    private final VtosSdoTilingLevelWizardSamplePage samplePage;

    RetrieveDefaultPercentage(VtosSdoTilingLevelWizardSamplePage samplePage) {
      super();
      this.samplePage = samplePage;
    }

    public void run() {
      samplePage.m_busyBar.setSpeed(200);
      samplePage.m_busyBar.start();
      // Disabled so the user cannot type until the default value has been set.
      samplePage.samplePercentageField.setEnabled(false);
      double defaultPercentage;
      try {
        defaultPercentage = samplePage.m_serverObj.getDefaultSamplePercentage();
        samplePage.m_rowCount = samplePage.m_serverObj.getRowCount();
      } catch (VboInitFailureException vie) {
        // A failed fetch is rethrown unchecked, which leaves run before the block that re-enables
        // the field and swaps the panels.
        throw new SdoxMethodFailedException(vie.reason);
      }
      try {
        samplePage.samplePercentageField.setNumber(new Double(
            defaultPercentage));
        samplePage.samplePercentageField.setEnabled(true);
        samplePage.m_busyBar.stop();
        // The busy bar panel is removed and the message panel is added in its place.
        samplePage.m_everythingPanel.remove(samplePage.m_busyBarPanel);

        samplePage.m_everythingPanel.add(samplePage.createSampleMsgPanel(),
            BorderLayout.WEST);

        samplePage.setSampleMsgText(defaultPercentage);
      }

      // Do not let any exception to kill this thread
      catch (Throwable t) {
      } finally {
        // Runs whether or not the UI update succeeded, so the field gets focus once loading ends.
        samplePage.setInitialFocus();
      }
    }

  };

  /**
   * Wraps the shared m_sampleMsgLabel in a new padded panel on each call.
   */
  private EwtContainer createSampleMsgPanel() {
    EwtContainer sampleMsgPanel = new EwtContainer();
    sampleMsgPanel.setBorderPainter(new FixedBorderPainter(6, 15, 10, 10));

    sampleMsgPanel.add(m_sampleMsgLabel, BorderLayout.NORTH);

    return sampleMsgPanel;
  }

  /**
   * initialize controls on this page
   */
  protected void initializePage() {
    ((LWComponent) getContent()).setHelpBook("master");
    ((LWComponent) getContent()).setHelpTopic("SdotTilingLevelWizardSamplePage");

  }

  /**
   * Passes the entered sample percentage to the server object
   * 
   * @param e
   *          text event of the sample percentage field
   */
  public void textValueChanged(TextEvent e) {
    double value;
    if (e.getSource() == samplePercentageField && e.getID() == TextEvent.TEXT_VALUE_CHANGED) {
      // An empty field counts as 0 percent rather than being parsed.
      if (samplePercentageField.getText().trim().equals("")) {
        value = 0.0;
      } else {
        value = samplePercentageField.getNumber().doubleValue();
        // Values above 100 are divided by ten; for example 250 becomes 25.0.
        if (value > 100) { 
          value /= 10.0;
        }
      }
      try {
        m_serverObj.setSamplePercentage(value);
      } catch (VbosSdoMethodFailedException vbosE) {
        // Server failures are rethrown as unchecked SDO exceptions, because textValueChanged
        // cannot declare checked ones.
        throw new SdoxMethodFailedException(vbosE.reason);
      } catch (VboInsufficientInitException viie) {
        throw new SdoxInternalException("6026");
      }
      // The message is refreshed only after the server object has accepted the value.
      setSampleMsgText(value);
    }
  }

  /**
   * Wizard validation for this page
   * 
   * @param e
   *          event for wizard validation
   */

  public void wizardValidatePage(WizardEvent e) {
  }

  /**
   * Controls the initial focus
   */
  public void onSetActive() {
    super.onSetActive();
    // Focus is requested after the base class has activated the page.
    setInitialFocus();
  }

  public void setInitialFocus() {

    if (samplePercentageField != null) {
      samplePercentageField.requestFocus();
    }

  }

  private void setSampleMsgText(double percentage) {
    // The count is truncated: 10 percent of 2500 rows gives 250, and 33.3 percent of 10 rows gives
    // 3.
    int sampleCount = (int) (percentage * m_rowCount / 100.0);
    Object[] args = new Object[] {new Integer(sampleCount),
    new Integer(m_rowCount) };
    m_sampleMsgLabel.setText(VtosSdoMessage.getMessage("10122", args));
    // The label and both of its ancestors are revalidated so that the longer or shorter text is
    // laid out again.
    m_sampleMsgLabel.invalidate();
    m_sampleMsgLabel.getParent().validate();
    m_sampleMsgLabel.getParent().getParent().validate();
  }

  // Cached Double class for the number field
  static Class doubleClass;

  /**
   * A missing class becomes NoClassDefFoundError, so the caller needs no checked exception
   * handling.
   */
  static Class classForName(String fqcn) {
    try {
      return Class.forName(fqcn);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

}// end of class

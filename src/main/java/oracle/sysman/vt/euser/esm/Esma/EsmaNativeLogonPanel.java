package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

/**
 * Login panel with a host field and a port field. The entered values are written into the
 * EsmaLogonInfo passed to the constructor, which this class reads back through getLogonInfo().
 */
public class EsmaNativeLogonPanel extends LogonPanel
{

  /**
   * Used to label text fields appropriately
   */
  private SizedLabel         m_hostLabel;
  private LWTextField         m_hostTF;

  /**
   * Used to label text fields appropriately
   */
  private SizedLabel         m_portLabel;
  private NumberTextField     m_portTF;

  /**
   * Static, so each constructor call replaces the bundle shared by every instance of this panel.
   */
  private static MessageBundle m_msgBundle;

  // *******************************************************************************
  // Constructors
  // *******************************************************************************

  /**
   * Constructor<br>
   * <br>
   */
  // begin EsmaNativeLogonPanel
  public EsmaNativeLogonPanel()
  {
    // Starts with empty strings for every text value, so the host field comes up blank until
    // updateGUIFromData fills it.
    this(new EsmaLogonInfo("", "", "", "", "", "", 2));
  }

  // end EsmaNativeLogonPanel

  /**
   * Constructor<br>
   * <br>
   * 
   * @param logonInfo
   */
  // begin EsmaNativeLogonPanel
  public EsmaNativeLogonPanel(EsmaLogonInfo logonInfo)
  {
    super(logonInfo);
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  // end EsmaNativeLogonPanel

  // **********************************************************************
  // Public methods from VisualObject from AbstractPropertiesPage
  // **********************************************************************

  /**
   * Provide the implementation of the panel's 'main' component, where its sub
   * components are drawn within. Parent is responsible for setting the
   * visibility of the panel, its focus rules, and its layout manager.<br>
   * <br>
   */
  @Override
  public void createPanel()
  {
    // createPanel is the only place the labels and text fields are assigned. The size and data
    // methods below assume it has already run.
    setLayout(new GridBagLayout());

    MessageBundle msgBundle = new MessageBundle("Esmt");
    msgBundle.setPackage("oracle.sysman.resources");

    /* create the label first */
    String question = msgBundle.getMessage("3102", false);
    m_hostLabel = new SizedLabel(question);

    /* layout the host label */
    GBLHelper.add(this, m_hostLabel, -1, -1, 1, 1, 0.0, 0.0, 2, 17,
                  65, 5, 2, 5, 0, 0);

    /* now create the host text field */
    m_hostTF = new LWTextField();
    m_hostTF.requestFocus(); // set focus on host field.
    m_hostLabel.setLabelFor(m_hostTF);

    /* layout the host text field */
    GBLHelper.add(this, m_hostTF, -1, -1, 0, 1, 1.0, 0.0, 2, 10,
                  65, 5, 2, 5, 0, 0);

    /* create the label first */
    String portQuestion = msgBundle.getMessage("3103", false);
    m_portLabel = new SizedLabel(portQuestion);

    /* layout the port label */
    GBLHelper.add(this, m_portLabel, -1, -1, 1, 1, 0.0, 0.0, 2, 17,
                  5, 5, 2, 5, 0, 0);

    /* now create the text field */
    m_portTF = new NumberTextField();
    // This is the second requestFocus call in createPanel. onSetActive moves focus to the host
    // field when the panel becomes active.
    m_portTF.requestFocus(); // set focus on port field.
    m_portLabel.setLabelFor(m_portTF);

    /* Add the text field now */
    GBLHelper.add(this, m_portTF, -1, -1, 0, 1, 1.0, 0.0, 2, 10,
                  5, 5, 2, 5, 0, 0);

  }

  // **********************************************************************
  // Overridden methods from LogonPanel
  // **********************************************************************

  /**
   * Update the contents of the GUI based on changes made to the
   * <code>logonData</code> object by the <code>updateDataFromGUI</code>
   * method or by using the Java Reflection-based set method.
   * <p>
   */
  @Override
  public void updateGUIFromData()
  {

    // The cast assumes the panel was built with an EsmaLogonInfo, which both constructors
    // guarantee.
    EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();
    /* show the server host from the data structures */
    m_hostTF.setText(logonInfo.getServerHost());
    // The port field shows the port the logon info holds, or 389 when none is set.
    String port = logonInfo.getPortNumber();
    m_portTF.setText((port == null || port.length() == 0) ? "389" : port); // default port number
  }

  /**
   * Update the contents of the <code>logonData</code> object with the
   * current state of the GUI's text fields, radio buttons, and checkboxes.
   * <p>
   */
  @Override
  public void updateDataFromGUI()
  {

    EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();
    logonInfo.setServerHost(m_hostTF.getText());
    // The port goes over as raw field text. An empty field is passed on as is.
    logonInfo.setPortNumber(m_portTF.getText());
  }

  /**
   * Get the Dimension which contains the optimal preferred size for the<br>
   * labels of this panel.<br>
   * <br>
   * 
   * @return the optimal preferred Dimension for this panel's labels.
   */
  @Override
  public Dimension getLabelsPreferredSize()
  {
    // Takes the larger width and the larger height separately across both labels. For example,
    // host 80x20 and port 60x24 give 80x24, which may match neither label.
    Dimension d = new Dimension(0, 0);

    // get the preferred size of the host label.
    Dimension d1 = m_hostLabel.getPreferredSize();
    if (d1.width > d.width)
      d.width = d1.width;
    if (d1.height > d.height)
      d.height = d1.height;
    // get the preferred size of the port label.
    d1 = m_portLabel.getPreferredSize();
    if (d1.width > d.width)
      d.width = d1.width;
    if (d1.height > d.height)
      d.height = d1.height;
    return d;
  }

  /**
   * Used to set the size of the labels in this panel to be the same.<br>
   * <br>
   * 
   * @param labelsPreferredSize
   *  The dimension which should be used as the preferred size of every<br>
   *  label in the panel.
   */
  @Override
  public void setLabelsPreferredSize(Dimension labelsPreferredSize)
  {
    // Both labels get the same Dimension, so a common size can line up their text fields.
    m_hostLabel.setPreferredSize(labelsPreferredSize);
    m_portLabel.setPreferredSize(labelsPreferredSize);
  }

  /**
   * Get the Dimension which contains the optimal minimum size<br>
   * for the labels of this panel.<br>
   * <br>
   * 
   * @return the optimal minimum Dimension for this panel's labels.
   */
  @Override
  public Dimension getLabelsMinimumSize()
  {
    // Same per-axis maximum as getLabelsPreferredSize, using minimum sizes instead.
    Dimension d = new Dimension(0, 0);

    // get the minimum size of the host label.
    Dimension d1 = m_hostLabel.getMinimumSize();
    if (d1.width > d.width)
      d.width = d1.width;
    if (d1.height > d.height)
      d.height = d1.height;
    // get the minimum size of the port label.
    d1 = m_portLabel.getMinimumSize();
    if (d1.width > d.width)
      d.width = d1.width;
    if (d1.height > d.height)
      d.height = d1.height;
    return d;
  }

  /**
   * Does nothing; the minimum size of the labels is left unchanged.<br>
   * <br>
   * 
   * @param labelsMinimumSize
   *  ignored
   */
  @Override
  public void setLabelsMinimumSize(Dimension labelsMinimumSize)
  {
  }

  /**
   * Validates the user input after <code>updateDataFromGUI</code> is called
   * in response to the user pressing the 'OK' button. Shows an alert if the
   * host field is empty.<br>
   * <br>
   * 
   * @return <code>true</code> if the input is valid, otherwise
   * <code>false</code>.
   * @see LogonPanel#onSetActive
   */
  @Override
  protected boolean doValidation()
  {
    BufferedFrame parent = super.getLogonDialog().getFrame();
    // The alert text is fetched on every call, even when validation passes.
    String szMessage = m_msgBundle.getMessage("3106", false);
    /* doValidation to ensure that we have all values. */
    if (m_hostTF.getText().length() == 0) /* if there is none, notify user */
    {
      // The alert is shown from the logon dialog's frame, and false is returned only after
      // runAlert. Only an empty host fails; a host of only spaces passes, and the port is not
      // checked.
      AppAlert alert = new AppAlert(parent, szMessage, 0, 1);
      alert.runAlert();
      return false;
    }
    return true;
  }

  /**
   * Invoked just prior to this logon panel becoming the active panel<br>
   * within the logon dialog. Sets focus to the host field and selects<br>
   * its text.<br>
   * <br>
   */
  @Override
  protected void onSetActive()
  {
    // Guards against activation before createPanel has created the field.
    if (m_hostTF != null)
    {
      /* set focus on host text field and select all the text */
      m_hostTF.requestFocus();
      String szText = m_hostTF.getText();
      // Selecting the whole text makes the first keystroke replace the current host.
      m_hostTF.select(0, szText.length());
    }
  }
}

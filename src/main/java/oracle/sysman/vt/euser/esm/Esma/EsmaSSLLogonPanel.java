/*
 * Builds the SSL logon form, with wallet location, wallet password, host and port fields, and
 * moves values between those fields and an EsmaLogonInfo. createPanel creates every field and
 * label, so it must run before updateGUIFromData, updateDataFromGUI, doValidation or the
 * label-size methods, which use them without null checks. updateGUIFromData fills the form and
 * updateDataFromGUI writes it back. doValidation shows an alert and returns false while location,
 * password or host is empty. The optional browse button lets the user pick the wallet directory.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

/** 
 * Handle SSLLogon Panel - Wallet Location, Wallet Password and Host/Port
 *
 */
public class EsmaSSLLogonPanel extends LogonPanel
{
  private SizedLabel  m_locationLabel;    /* String 'Location' label 	*/
  private LWTextField m_locationTF;	      /* Text field 		*/
  private SizedLabel  m_passwordLabel;    /* String 'Password' label 	*/
  private LWPasswordField m_passwordTF;	  /* Text field 		*/
  private SizedLabel  m_hostLabel; 	      /* String 'Host' label 	*/
  private LWTextField m_hostTF;	          /* Text field 		*/
  private SizedLabel  m_portLabel; 	      /* String 'Port' label 	*/
  private NumberTextField m_portTF; 	  /* Number field 	*/
  /**
   * Set by the constructors: the client-only one shows the browse button, the logonInfo one does
   * not.
   */
  private boolean     m_showBrowseButton = false;
  /**
   * Used only to look up the default wallet location.
   */
  private EsmcEdClient m_client;
  /**
   * Static, so each new panel replaces the bundle for all instances; doValidation and
   * showDirectoryDlg read it, while createPanel builds its own.
   */
  private static MessageBundle m_msgBundle;

  public EsmaSSLLogonPanel ( EsmcEdClient client )
  {
    // Starts from a logon info made of empty strings and shows the browse button.
    this (new EsmaLogonInfo ("","","","","","", 1), true, client);
  }

  public EsmaSSLLogonPanel (EsmaLogonInfo logonInfo, EsmcEdClient client)
  {
    this (logonInfo, false, client);
  }

  public EsmaSSLLogonPanel (EsmaLogonInfo logonInfo, boolean showBrowseButton, EsmcEdClient client )
  {
    super (logonInfo);
    m_showBrowseButton = showBrowseButton;
    m_client = client;
    m_msgBundle = new MessageBundle ("Esmt");
    m_msgBundle.setPackage ("oracle.sysman.resources");
  }

  public void createPanel ()
  {
    MessageBundle mb;
    String label;
    String button;
    String password;
    String host;
    String port;

    setLayout (new GridBagLayout ());
    mb = new MessageBundle ("Esmt");
    mb.setPackage ("oracle.sysman.resources");
    label = mb.getMessage ("3104",false);
    m_locationLabel = new SizedLabel (label);
    GBLHelper.add (this, m_locationLabel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  1, 1, 0.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
		  5, 5, 2, 5,
		  0,0);

    m_locationTF = new LWTextField ();
        // Each field asks for focus as it is created; onSetActive later moves focus back to the
        // location field.
        m_locationTF.requestFocus();
    m_locationLabel.setLabelFor (m_locationTF);
    GBLHelper.add (this, m_locationTF, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  1, 1, 1.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
		  5, 5, 2, 5,
		  0,0);

	// The browse button follows the location field and opens showDirectoryDlg to pick the wallet
	// directory.
	if (m_showBrowseButton)
	{
	    button = mb.getMessage ("3110", false);
	    LWButton lwb = new LWButton (button);
	    GBLHelper.add (this, lwb, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
	  		 0, 1, 0.0, 0.0,
	  		 GridBagConstraints.NONE, GridBagConstraints.CENTER,
	  		 5, 5, 2, 5, 0, 0);

	    lwb.setLeftmost (true);
	    lwb.setRightmost (true);
	    lwb.addActionListener (new ActionListener () 
	      {
		    public void actionPerformed (ActionEvent ae)
		    {		    
		        showDirectoryDlg ();
		    }
	      });
	}
	
    password = mb.getMessage ("3105",false);
    m_passwordLabel = new SizedLabel (password);
    GBLHelper.add (this, m_passwordLabel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  1, 1, 0.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
		  5, 5, 2, 5,
		  0,0);

    m_passwordTF = new LWPasswordField ();
        m_passwordTF.requestFocus();
    m_passwordLabel.setLabelFor (m_passwordTF);
    GBLHelper.add (this, m_passwordTF, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  0, 1, 1.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
		  5, 5, 2, 5,
		  0,0);
		  
    host = mb.getMessage ("3102",false);
    m_hostLabel = new SizedLabel (host);
    GBLHelper.add (this, m_hostLabel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  1, 1, 0.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
		  8, 5, 2, 5,
		  0,0);

    m_hostTF = new LWTextField (); 
        m_hostTF.requestFocus();
    m_hostLabel.setLabelFor (m_hostTF);
    GBLHelper.add (this, m_hostTF, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  0, 1, 1.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
		  8, 5, 2, 5,
		  0,0);

    port = mb.getMessage ("3103",false);
    m_portLabel = new SizedLabel (port);
    GBLHelper.add (this, m_portLabel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  1, 1, 0.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
		  5, 5, 2, 5,
		  0,0);

    m_portTF = new NumberTextField ();
        m_portTF.requestFocus();
    m_portLabel.setLabelFor (m_portTF);
    GBLHelper.add (this, m_portTF, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		  0, 1, 1.0, 0.0,
		  GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
		  5, 5, 2, 5,
		  0,0);

  }

  /**
   * The wallet location comes from the client default, not from logonInfo, and is null if that
   * lookup fails. The port shows the one logonInfo holds, or 389, the standard LDAP port, when
   * none is set.
   */
  public void updateGUIFromData ()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();

    m_locationTF.setText (getDefaultWalletLocation());
    m_passwordTF.setText (logonInfo.getWalletPassword());
    m_hostTF.setText (logonInfo.getServerHost());
    String port = logonInfo.getPortNumber();
    m_portTF.setText ((port == null || port.length() == 0) ? "389" : port);
  }

  /**
   * Copies every field into the logon info as typed, including a location that came from the
   * client default and a port kept as text; nothing is trimmed or checked here.
   */
  public void updateDataFromGUI ()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();

    logonInfo.setWalletLocation (m_locationTF.getText());
    logonInfo.setWalletPassword (m_passwordTF.getText());
    logonInfo.setServerHost (m_hostTF.getText());
    logonInfo.setPortNumber (m_portTF.getText());
  }

  /**
   * Takes the width and height maxima separately over the four labels; for example, labels of
   * 40x15 and 30x18 give 40x18. Passing the result to setLabelsPreferredSize gives all four labels
   * the same size.
   */
  public Dimension getLabelsPreferredSize ()
  {
    Dimension daSize = new Dimension (0,0);

    Dimension currSize;

    currSize = m_hostLabel.getPreferredSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_portLabel.getPreferredSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_locationLabel.getPreferredSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_passwordLabel.getPreferredSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    return daSize;

  }

  /**
   * Sets the given size on all four labels.
   */
  public void setLabelsPreferredSize (Dimension daSize)
  {
    m_hostLabel.setPreferredSize (daSize);
    m_portLabel.setPreferredSize (daSize);
    m_locationLabel.setPreferredSize (daSize);
    m_passwordLabel.setPreferredSize (daSize);
  }

  /**
   * Same maximum rule as getLabelsPreferredSize, applied to minimum sizes.
   */
  public Dimension getLabelsMinimumSize ()
  {
    Dimension daSize = new Dimension (0,0);
    Dimension currSize;

    currSize = m_hostLabel.getMinimumSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_portLabel.getMinimumSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_locationLabel.getMinimumSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    currSize = m_passwordLabel.getMinimumSize ();
    if (currSize.width > daSize.width)
      daSize.width = currSize.width;
    if (currSize.height > daSize.height)
      daSize.height = currSize.height;

    return daSize;
  }

  public void setLabelsMinimumSize (Dimension daSize)
  {
    m_hostLabel.setMinimumSize (daSize);
    m_portLabel.setMinimumSize (daSize);
    m_locationLabel.setMinimumSize (daSize);
    m_passwordLabel.setMinimumSize (daSize);
  }

  protected void onSetActive ()
  {
    // The null check covers activation before createPanel has built the field.
    if (m_locationTF != null)
      m_locationTF.requestFocus ();
  }

  protected boolean doValidation ()
  {
    boolean valid;
    BufferedFrame frame;
    AppAlert alert;
    String  message;

    valid = false;
    frame = getLogonDialog().getFrame();
    alert = null;
    message = m_msgBundle.getMessage ("3106", false);

    // true when any of the required fields is empty
    valid = (m_locationTF.getText().length() == 0) |
        (m_passwordTF.getText().length() == 0) |
        (m_hostTF.getText ().length () == 0);

    // The single | evaluates all three checks, and the port is not checked. For example, an empty
    // host alone raises the alert and the method returns false; with all three filled in it
    // returns true without an alert.
    if (valid)
    {
      alert = new AppAlert (frame, message, 0, 1);
      alert.runAlert ();
    }
    return !valid;
  }


    /**
     * Opens a directory chooser at the current location text and writes the chosen path back;
     * creating new directories is allowed, and a null result leaves the field unchanged.
     */
    private void showDirectoryDlg ()
    {
      BufferedFrame frame = getLogonDialog().getFrame();
      String  message = m_msgBundle.getMessage ("3111", false);
      String  location = m_locationTF.getText();
      File dir = new File (location);
      String newPath;

      DirectoryDialog dlg = new DirectoryDialog (frame,message);
      dlg.setCreateAllowed (true);
      dir = dlg.runDialog (dir);
      
      if (dir != null)
      {
        newPath = dir.getPath ();
	m_locationTF.setText (newPath);
      }
    }
    
	/**
	 * Asks the client for its default wallet location; on EsmcEdClientException it prints the
	 * error and returns null, which updateGUIFromData then puts into the location field.
	 */
	private String getDefaultWalletLocation ()
  {
    String locationStr = null;
    
    try
    {
      locationStr = m_client.getDefaultWalletLocation ();
    }
    catch ( EsmcEdClientException e )
    {
        e.printStackTrace ();
        System.err.println ( "EsmcEdClientException Error: " + e.getMessage() );
        System.err.println ( "locationStr : " + locationStr );
    }
    return locationStr;
  }
}

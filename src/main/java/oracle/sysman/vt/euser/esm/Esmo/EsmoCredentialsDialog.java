/*
 * Modal dialog that collects a user name, password and net service name into an EsmoCredential and
 * reports the result to an EsmoCredentialsSelector. The constructor takes the client and image
 * loader from the caller, creates the credential, seeds it and the service field with the given
 * name, and shows the dialog. The panel builders place an image beside stacked user, password and
 * service rows, each registering this dialog as text listener. Every text change copies that field
 * into the shared credential, so confirm hands the caller the latest values, while cancel reports
 * not accepted and a null selection.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Dialog in which the user can enter credentials:
 * Password, user name, and net service name.
 */
public class EsmoCredentialsDialog extends BaseDialog implements TextListener

{

	public BufferedFrame m_frame;


	// ---- MessageBundle instances for all the components ------------
	protected MessageBundle m_msgBundle = null;
	private AdminImage m_imgBundle = null;

	private LWLabel userNameLabel;
	private LWTextField usernameField;
	private LWLabel passwordLabel;
	private LWPasswordField passwordField;


	private LWLabel serviceLabel;
	private LWTextField serviceField;


	// Client object obtained from the caller
	private EsmcEdClient m_client = null;

	// The credentials entered by the user
	private EsmoCredential m_selection;

	private ImageLoader m_imageLoader = null;
	
	// Reference to the caller
	private EsmoCredentialsSelector m_caller = null;
	
	/**
	 * Copied from the constructor and read once, to decide whether the service field can be
	 * edited.
	 */
	private boolean m_reconnect = false;


	/**
	 * Constructor.
	 *
	 * @param      caller
	 *		Caller receiving the entered credentials.
	 * @param      frame
	 *		Associated frame.
   	 * @param      title
	 *		Title of the dialog.
	 * @param      serviceString
	 * 		Initial net service name
	 * @param      reconnect
	 * 		Whether the service name can be edited
	 */
	public EsmoCredentialsDialog(
		EsmoCredentialsSelector caller,
		BufferedFrame frame, 
		String title,
		String serviceString,
		boolean reconnect)
	{
		super(frame, title, false);
		m_frame	= frame;
		m_caller = caller;
		m_reconnect = reconnect;
		// In the code shown, the client is used only for the trace messages; a null client is
		// tolerated and only logged as a warning.
		m_client = m_caller.getClientObjectForDialog();
		if (m_client == null)
		{
			debug("EsmtSearchDNDialog: WARNING: no client object!");
		}
		else 
		{
			debug("EsmtSearchDNDialog: client object [" + m_client.getName() + 
				"] obtained..");
		}
		m_imageLoader = m_caller.getImageLoaderForDialog(); 
		
		// Initialize variables
		initializeFields();
		
		// Create selection object
		m_selection = new EsmoCredential();
		// The service is stored directly so the credential holds the initial name even when the
		// user never edits that field; m_selection is created first so the text listener always
		// has an object to write into.
		m_selection.setService(serviceString);
		// serviceField is assigned only in createServicePanel, reached through createControlPanel,
		// so this line depends on that panel having been built during super(...).
		this.serviceField.setText(serviceString);
		// When reconnect is false the field is read-only, so the caller's service name stays both
		// on screen and in the credential.
		serviceField.setEditable(m_reconnect);
		
		
		// Set modal
		setModal(true);

		setVisible(true);
	}


	/**
	 * Initialize all the global fields of the class.
	 */
	private void initializeFields()
	{
		debug("initializeFields: enter..");
	}


	protected EwtContainer createControlPanel()
	{
		// The root grid pane
		GridBagLayout gridPane = new GridBagLayout();
		GridBagConstraints gridConsts = new GridBagConstraints();
		EwtContainer pPanel = new EwtContainer();
		pPanel.setLayout(gridPane);

		// This must come before the panel builders, since createImagePanel reads m_imgBundle and
		// each row reads its label from m_msgBundle.
		initializeMessageBundle();

		EwtComponent imagePanel = createImagePanel(gridPane);
		gridConsts.anchor = GridBagConstraints.WEST;
		pPanel.add(imagePanel);	
		
		//create the user name and password panels
		EwtContainer credentialsPanel = createCredentialsPanel(gridPane);
		// The credentials panel ends the row that begins with the image and, with weight 1.0 both
		// ways and fill BOTH, takes all extra space.
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.fill = GridBagConstraints.BOTH;
		gridConsts.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts.weightx = 1.0;
		gridConsts.weighty = 1.0;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(credentialsPanel, gridConsts);
		pPanel.add(credentialsPanel);
		
		return pPanel;
	}


	
	/**
	 * m_imgBundle must already be set by initializeMessageBundle. The image sits on a light gray
	 * panel with a zero-width border, anchored top left and stretched vertically inside 3 pixel
	 * margins.
	 */
	private EwtComponent createImagePanel(GridBagLayout gridPane)
	{

		EwtComponent imagePanel = new EwtComponent();
		imagePanel.setLayout(gridPane);

		Image locimage = m_imgBundle.getImage("1024");

		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.fill = GridBagConstraints.VERTICAL;
		gc.insets = new Insets(3, 3, 3, 3);
		
        imagePanel.setBorderPainter
                    (new FixedBorderPainter(0, 0, 0, 0));
		
		imagePanel.setBackground(Color.lightGray );
		
		ImageCanvas ic = new ImageCanvas(locimage);
		((GridBagLayout)imagePanel.getLayout()).setConstraints(ic, gc);
		ic.setScalingMode(0);
		imagePanel.add(ic);
		return imagePanel;
	}
	
	/**
	 * Each sub-panel gets its own constraints with REMAINDER, so user, password and service end up
	 * on separate rows in that order from top to bottom.
	 */
	protected EwtContainer createCredentialsPanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);


		//create the user name panel
		EwtContainer userPanel = createUserPanel(gridPane);
		GridBagConstraints gridConsts = new GridBagConstraints();
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.fill = GridBagConstraints.BOTH;
		gridConsts.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts.weightx = 1.0;
		gridConsts.weighty = 1.0;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(userPanel, gridConsts);
		panel.add(userPanel);

		//create the password panel
		EwtContainer pwdPanel = createPasswordPanel(gridPane);
		GridBagConstraints gridConsts1 = new GridBagConstraints();

		gridConsts1.anchor = GridBagConstraints.NORTHWEST;
		gridConsts1.fill = GridBagConstraints.BOTH;
		gridConsts1.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts1.weightx = 1.0;
		gridConsts1.weighty = 1.0;
		gridConsts1.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(pwdPanel, gridConsts1);
		panel.add(pwdPanel);
		
		//create the service name panel
		EwtContainer serPanel = createServicePanel(gridPane);
		GridBagConstraints gridConsts2 = new GridBagConstraints();

		gridConsts2.anchor = GridBagConstraints.NORTHWEST;
		gridConsts2.fill = GridBagConstraints.BOTH;
		gridConsts2.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts2.weightx = 1.0;
		gridConsts2.weighty = 1.0;
		gridConsts2.insets = new Insets(3, 3, 3, 3);
		gridPane.setConstraints(serPanel, gridConsts2);
		panel.add(serPanel);
	

		return panel;
	}

	protected EwtContainer createUserPanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);

		// The userName label

		m_nslString = m_msgBundle.getMessage("2548", false);
		userNameLabel = new LWLabel(m_nslString);
		GridBagConstraints gridConsts = new GridBagConstraints();
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.fill = GridBagConstraints.NONE;
		// Label and field both have weight 1.0, so spare width is split evenly: 80 spare pixels
		// give 40 to the label column and 40 to the field column, and only the field stretches
		// over its share.
		gridConsts.weightx = 1.0;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(userNameLabel, gridConsts);
		panel.add(userNameLabel);

		// The user name text field
		usernameField = new LWTextField();
		// Registering here makes every edit of this field reach onChangedUserName and update the
		// credential's user.
		usernameField.addTextListener(this);
		GridBagConstraints gridConsts1 = new GridBagConstraints();
		gridConsts1.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts1.weightx = 1.0;
		gridConsts1.fill = GridBagConstraints.HORIZONTAL;
		gridConsts1.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(usernameField, gridConsts1);
		panel.add(usernameField);	    

		return panel;
	}
	
	protected EwtContainer createPasswordPanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);

		// The password label

		m_nslString = m_msgBundle.getMessage("2549", false);
		passwordLabel = new LWLabel(m_nslString);
		GridBagConstraints gridConsts = new GridBagConstraints();
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		// Same layout as the user row, so the labels and fields of the three rows line up in two
		// even columns.
		gridConsts.weightx = 1.0;
		gridConsts.fill = GridBagConstraints.NONE;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(passwordLabel, gridConsts);
		panel.add(passwordLabel);


		// The password text field
		passwordField = new LWPasswordField();
		passwordField.addTextListener(this);
		GridBagConstraints gridConsts1 = new GridBagConstraints();
		gridConsts1.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts1.weightx = 1.0;
		gridConsts1.fill = GridBagConstraints.HORIZONTAL;
		gridConsts1.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(passwordField, gridConsts1);
		panel.add(passwordField);	    


		return panel;
	}
	
	protected EwtContainer createServicePanel(GridBagLayout gridPane)
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(gridPane);

		// The service label

		m_nslString = m_msgBundle.getMessage("2550", false);
		serviceLabel = new LWLabel(m_nslString);
		GridBagConstraints gridConsts = new GridBagConstraints();
		gridConsts.anchor = GridBagConstraints.NORTHWEST;
		gridConsts.weightx = 1.0;
		gridConsts.fill = GridBagConstraints.NONE;
		gridConsts.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(serviceLabel, gridConsts);
		panel.add(serviceLabel);	    

		// The service text field
		serviceField = new LWTextField();
		// Edits to the service field reach onChangedService, which overwrites the service name set
		// in the constructor.
		serviceField.addTextListener(this);
		GridBagConstraints gridConsts1 = new GridBagConstraints();
		gridConsts1.gridwidth = GridBagConstraints.REMAINDER;
		gridConsts1.weightx = 1.0;
		gridConsts1.fill = GridBagConstraints.HORIZONTAL;
		gridConsts1.insets = new Insets(3, 3, 3, 3);
		((GridBagLayout)panel.getLayout()).
			setConstraints(serviceField, gridConsts1);
		panel.add(serviceField);	    

		return panel;
	}
	
	/**
	 * Set up the messageBundle to read from the property file
	 */
	protected void initializeMessageBundle()
	{
		debug("initializeMessageBundle: entry..");

		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(m_sPackage);
		m_imgBundle = new AdminImage("Esmt");
	}


	/**
	 * Check user confirmation.
	 * @return	true if user has accepted, false otherwise.
	 */
	public boolean accepted()
	{
		// Returns true unless the base dialog reports a cancel.
		if (super.isCanceled())
		{
			return false;
		}
		else
		{
			return true;
		}
	
	}
	

	protected void onConfirm()
	{
		debug("onConfirm: enter..");

		// The caller receives this dialog's own credential object, filled in by the text handlers,
		// and is marked accepted; without a selection it is marked not accepted.
		if (m_selection != null)
		{
			// Set the selection, close and destroy the dialog box
			m_caller.setSelection(m_selection);
			m_caller.setSelectionAccepted(true);
		}
		else
		{
			// Close and destroy the dialog box
			debug("onConfirm: no selection!");
			m_caller.setSelectionAccepted(false);
		}	
		dispose();
	}

	protected void onCancel()
	{
		// Cancel marks the selection as not accepted and then clears it, so after a cancel the
		// caller holds a null credential.
		m_caller.setSelectionAccepted(false);
		// The user changed his mind and wants to cancel
		// the selection...
		m_caller.setSelection(null);
		// Close and destroy the dialog box
		dispose();
	}

	public void textValueChanged(TextEvent event)
	{
		// The three fields are distinct objects, so each event matches at most one test, even
		// though the service test is not chained with else.
		if (event.getSource() == usernameField)
		{
			this.onChangedUserName();
		}
		else if (event.getSource() == passwordField)
		{
			this.onChangedPassword();
		}
		if (event.getSource() == serviceField)
		{
			this.onChangedService();
		}
	}


	private void onChangedUserName()
	{
		// Each handler copies the field's whole current text. With user "u", password "p" and
		// service "svc" the credential's toString gives "u/p@svc".
		m_selection.setUser(usernameField.getText());
	}

	private void onChangedPassword()
	{
		m_selection.setPassword(passwordField.getText());
	}

	private void onChangedService()
	{
		m_selection.setService(serviceField.getText());
	}

	/**
	 * Set the size of the dialog.
	 */
	protected void setDialogSize()
	{
		// The size is fixed at 400 by 200 and resizing is turned off, which leaves room for the
		// image and the three rows.
		setSize(400,200);
		setResizable(false);
	}
	
	private void debug(String msg)
	{
		AdminTRACE.out("EsmoCredentialsDialog: " + msg);
	}
}

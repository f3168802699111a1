package oracle.sysman.vxx.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxCancellableThread;

/**
 * Modal dialog that runs the client's onExecute on a VxxCancellableThread started when the window
 * first opens. After done(), the cancel button closes the dialog instead of cancelling.
 */
public class StandbyActivityDialog extends BufferedDialog 
implements ActionListener, Runnable, WindowListener {
	private static MessageBundle msgBundle    = new MessageBundle("Vtc");
	private static MessageBundle vtxMsgBundle = new MessageBundle("Vtx");
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");

	private static ImageBundle m_imgBundle = null;

	/** 
	 * Maintains the image that indicates work is still 
	 * being done. 
	 */
	private ImageCanvas m_workingCanvas = null;

	/**
	 * Main panel for controls.
	 */
	private VtxGBPanel m_mainPanel;

	/** 
	 * Panel for the buttons of this dialog.
	 */
	private VtxButtonPanel m_buttonPanel = null;

	/** 
	 * Cancel button control.
	 */
	private PushButton m_cancelButton = null;

	/** 
	 * Parent frame of this dialog.
	 */
	private BufferedFrame m_Frame = null;

	/**
	 * Label for displaying activity description message.
	 */
	private MultiLineLabel m_activityLabel;

	/** 
	 * Instance of the ImageLoader interface.
	 */
	private ImageLoader m_imageLoader;

	/** 
	 * Allows external clients to be notified upon completion when executing
	 * within a separate thread.
	 */
	VtxActivityDialogListener m_client;

	/** 
	 * Thread executing the activity.
	 */
	private VxxCancellableThread m_threadActivity;

	/**
	 * Whether or not this activity has completed.
	 */
	private boolean m_bCompleted = false;

	/**
	 * Provide a mechanism for denying cancellation.
	 */
	private boolean m_cancellable = true;

	/**
	 * Flag indicating wether progress bar is shown or not
	 */
	private boolean m_bProgressBar = false;

	/**
	 * Progress bar control.
	 */
	private ProgressBar m_busyBar = null;

	/**
	 * Activity description string set by user
	 */
	private String m_origDesc;


	/**
	 * Primary constructor.
	 *
	 */
	public StandbyActivityDialog(VtxActivityDialogListener client,
			BufferedFrame parent,
			String activityDesc,
			ImageLoader imageLoader,
			boolean bCancellable) {
		// The third argument makes the dialog modal. The title is shared with
		// StandbyExceptionAlert.
		super(parent, VxxUtil.stbyMsgBundle.getMessage("3012", false), true);

		m_cancellable = bCancellable;
		m_Frame = parent;

		// Intercept WINDOW_CLOSING event
		addWindowListener(this);

		m_client = client;
		m_imageLoader = imageLoader;

		layoutDialog(activityDesc);
		WindowUtils.centerWindow(this, parent);
	}

	/** 
	 * Alternate constructor invoked with   boolean parameter
	 * enabling the progress bar to be shown as needed
	 *
	 */
	public StandbyActivityDialog(
			VtxActivityDialogListener client,
			BufferedFrame parent,
			String activityDesc,
			ImageLoader imageLoader,
			boolean bCancellable,
			boolean bProgressBar) {
		super(parent, VxxUtil.stbyMsgBundle.getMessage("3012", false), true);

		m_cancellable = bCancellable;
		m_bProgressBar = bProgressBar;
		m_Frame = parent;

		// intercept WINDOW_CLOSING event
		addWindowListener(this);

		m_client = client;
		m_imageLoader = imageLoader;

		layoutDialog(activityDesc);
		WindowUtils.centerWindow(this, parent);
	}

	/**
	 * Create the panels and controls for this dialog.
	 */
	public void layoutDialog(String activityDesc) {

		//	Load the images representing the activity of this dialog.
		if (m_imgBundle == null) {
			// m_imgBundle is static, so the first dialog's ImageLoader builds it and every later
			// instance reuses it, whatever loader that instance was given.
			m_imgBundle = new ImageBundle(m_imageLoader, "Vtx");
		}

		m_mainPanel = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel progPanel=new VtxGBPanel(new GridBagLayout());

		// Add the Working image panel
		EwtContainer myimagePanel = new EwtContainer();
		myimagePanel.setLayout(new BorderLayout());
		EwtContainer myTempPanel = new EwtContainer();
		myTempPanel.setLayout(new BorderLayout());

		VtxGBPanel mainTempPanel=new VtxGBPanel();
		setLayout(new BorderLayout());

		myTempPanel.add(createImagePanel(), BorderLayout.WEST);

		WordWrapper ww = WordWrapper.getTextWrapper();
		m_activityLabel = new MultiLineLabel(ww, activityDesc);
		m_origDesc = activityDesc;

		//	Add the progress-label to the panel
		m_mainPanel.add(m_activityLabel, -1, -1, GridBagConstraints.REMAINDER, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0,  20, 10, 0, 10);

		/* add prog bar only if specified */
		if( m_bProgressBar) {

			m_busyBar = new ProgressBar();
			// The range is 0 to 100, so updateProgressBar expects a percentage starting from 0.
			BoundedRangeModelImpl barModel = new BoundedRangeModelImpl(0,100,0);
			m_busyBar.setModel(barModel);

			progPanel.add(m_busyBar, -1, -1, GridBagConstraints.REMAINDER, 1,GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,  10, 10, 10, 10);
			//	Call the progress bar to update its position
			m_busyBar.getModel().setValue(0);
		}

		// m_cancelButton and m_buttonPanel stay null for a non-cancellable dialog. Every later use
		// of them depends on this flag.
		if (m_cancellable) {
			m_buttonPanel = new VtxButtonPanel();
			m_cancelButton = m_buttonPanel.add(vtxMsgBundle.getMessage("3201", false));
			// Register to receive action events from the button. 
			m_cancelButton.addActionListener(this);
		}

		myTempPanel.add(BorderLayout.CENTER, m_mainPanel);
		mainTempPanel.add(myTempPanel, -1, -1, 1, 1,  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0,  10, 10, 0, 10);

		myimagePanel.add(BorderLayout.CENTER, mainTempPanel);

		/* add above elements only if user specifies */
		if( m_bProgressBar ) {

			myimagePanel.add(BorderLayout.SOUTH, progPanel);
		}
		add(BorderLayout.CENTER, myimagePanel);
		if (m_cancellable) {
			add(BorderLayout.SOUTH, m_buttonPanel);
		}

		// sets minimum dialog size
		int defaultWidth  = 350;
		int defaultHeight = 150;
		// Minimum height grows with optional rows. With both the button and the progress bar it is
		// 150 + 25 + 50 = 225.
		if(m_cancellable) defaultHeight += 25;
		if(m_bProgressBar) defaultHeight += 50;

		// Set the size acting as if we're using layout managers.
		pack();

		//	Retrieve the size that would be used by a layout manager
		java.awt.Dimension dimThis = getSize();

		// Adjust the width to avoid truncating UI elements.
		if (dimThis.width < defaultWidth) {
			dimThis.width = defaultWidth;
		}
		if (dimThis.height < defaultHeight) {
			dimThis.height = defaultHeight;
		}
		setSize(dimThis);
	}

	/**
	 * Create the image panel to contain the image canvas
	 */
	private EwtContainer  createImagePanel() {
		//	WORKING IMAGE Canvas of individual images starts here
		EwtContainer panel = new   EwtContainer (new BorderLayout());
		Image workingImage = getImgBundle().getImage("1009");
		m_workingCanvas = new ImageCanvas(workingImage);
		// The icon sits at the bottom of its column when a button row follows, and at the top
		// otherwise.
		if (m_cancellable) {
			panel.add(m_workingCanvas, BorderLayout.SOUTH);
		}
		else {
			panel.add(m_workingCanvas, BorderLayout.NORTH);

		}

		return panel;
	}

	/**
	 * Cancel button clicked handler. Disposes the dialog once the activity has
	 * completed, otherwise asks for confirmation and either closes the window
	 * or disables the button and calls onCancelExecute on the client.
	 */
	void cancelButton_Clicked() {
		// Once done() has run, the button acts as a close button and no confirmation is shown.
		if ( m_bCompleted ) {
			dispose();
			return ;
		}

		/*
		 * display a confirm message; depending on the answer either close
		 * this window right away or issue the cancel request to the client
		 */

		String confirmMessage= VxxUtil.stbyMsgBundle.getMessage("3916", false);
		AppAlert alert = new AppAlert(m_Frame,confirmMessage, 1, 3);
		int response = alert.runAlert();
		// A response of 1 only disposes the dialog; the client is not told to cancel. Any other
		// response disables the button and forwards the cancel request.
		if ( response == 1 ) {
			closeWindow();
		}
		else {
			disableCancelButton();

			//	   Cancel execution on the client.
			m_client.onCancelExecute();

		}
		return;
	}

	public void closeWindow(){

		dispose();
	}

	/**
	 * 	   Center the dialog on the screen.
	 */
	void center() {
		//	Retrieve the size of this dialog.
		Dimension dimParentSize = this.getSize();

		//	Retrieve the size of the screen.
		Dimension dimScreenSize = getToolkit().getScreenSize();

		// Centering example: on a 1024-pixel-wide screen a 350-pixel dialog gets x = 512 - 175 =
		// 337.
		int localParentX = dimScreenSize.width/2 - dimParentSize.width/2;
		int localParentY = dimScreenSize.height/2 - dimParentSize.height/2;

		//	Position this dialog accordingly.
		this.setLocation(new Point(localParentX, localParentY));
	}

	/**
	 * Action performed method that handles the cancel button.
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();

		// The cancel button is the only source this dialog registers itself on.
		if (obj == m_cancelButton) {
			cancelButton_Clicked();
		}
	}

	/**
	 * Disables the cancel button and shows the disabled image.
	 */
	private void disableCancelButton() {
		// Null when the dialog was built non-cancellable, in which case nothing changes.
		if (m_cancelButton != null) {
			m_cancelButton.setEnabled(false);

			// Set the disabled image
			Image workingImage = getImgBundle().getImage("1021");
			setWorkingImage(workingImage);
		}
	}

	/**
	 * Enables the cancel button and shows the working image.
	 */
	public void enableCancelButton() {
		if (m_cancelButton != null) {
			m_cancelButton.setEnabled(true);

			// Set the image
			Image workingImage = getImgBundle().getImage("1009");
			setWorkingImage(workingImage);
		}
	}

	/**
	 * Indicates the waiting activity has completed.
	 */
	public void done() {
		// Requires a cancellable dialog because m_cancelButton is dereferenced without a check.
		// The suffix is appended to the last text passed to updateStatus, or to the constructor's
		// description if updateStatus was never called.
		m_bCompleted = true;
		m_activityLabel.setText(m_origDesc + VxxUtil.stbyMsgBundle.getMessage("3857", false));
		m_cancelButton.setEnabled(true);
		m_cancelButton.setLabel(VxxUtil.stbyMsgBundle.getMessage("3367", false));
		Image workingImage = getImgBundle().getImage("1019");
		setWorkingImage(workingImage);
		m_cancelButton.requestFocus();
	}

	/**
	* Closes the dialog.
	*/
	public void closeDialog() {
		dispose();
	}

	/**
	 * Returns the ImageBundle.
	 */
	private ImageBundle getImgBundle() {
		return m_imgBundle;
	}

	/**
	 *  Updates the status text description.
	 */
	public void updateStatus(String statusMsg) {
		// This is kept as the base text that done() appends its completion suffix to.
		m_origDesc = statusMsg;
		m_activityLabel.setText(statusMsg);
	}

	/**
	 *  	   Update progress bar.
	 */
	public void updateProgressBar(int percentCompleted) {
		if ( m_busyBar != null ) {
			m_busyBar.getModel().setValue(percentCompleted);
		}
	}

	/** 
	 * Show or Hide the progress bar.
	 * @param  bShow if true the progress bar is displayed 
	 * otherwise it is hidden; 
	 */                                             
	public void showProgressBar(boolean bShow) {
		// Only valid when constructed with bProgressBar true; otherwise m_busyBar is null.
		m_busyBar.setVisible(bShow);
	}

	/**
	 *  This method implements the thread.
	 */
	public void run() {
		// Runs on the thread started in windowOpened, not on the event thread.
		m_client.onExecute();
	}

	/**
	 *  Universal show/hide icon method.
	 */
	protected void setWorkingVisible(boolean b) {
		// Locking on the canvas serializes visibility and image changes made from different
		// threads.
		synchronized(m_workingCanvas) {
			m_workingCanvas.setVisible(b);
		}
	}

	/**
	 *  Sets the image shown by the working icon.
	 */
	protected void setWorkingImage(Image img) {
		synchronized(m_workingCanvas) {
			m_workingCanvas.setImage(img);
		}
	}

	/**
	 * Window opened event handler, starts execution thread on popup time
	 */
	public void windowOpened(WindowEvent e) {
		// Start the thread to call execute().
		if (m_threadActivity == null) {
			// The null check ensures the activity thread is started at most once, even if
			// windowOpened fires again.
			m_threadActivity = new VxxCancellableThread(this);
			m_threadActivity.start();
		}
	}

	/**
	 * Window closing event handler. Disposes the dialog if the operation is cancellable.
	 * If operation is not cancellable, just update the status and leave window open.
	 */
	public void windowClosing(WindowEvent e) {
		// A cancellable dialog is disposed right away, with no confirmation and no call to
		// onCancelExecute. A non-cancellable one stays open and only changes its status text.
		if ( m_cancellable ) {
			dispose();
		}
		else {
			updateStatus(VxxUtil.stbyMsgBundle.getMessage("4049", false));
		}
	}

	public void windowActivated(WindowEvent e)    {}
	public void windowClosed(WindowEvent e)       {}
	public void windowDeactivated(WindowEvent e)  {}

	public void windowDeiconified(WindowEvent e)  {}
	public void windowIconified(WindowEvent e)    {}
}

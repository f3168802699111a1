package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A dialog that will give the user some feedback and the ability to cancel an
 * operation such as transfer, analysis, etc.
 *
 */
class ExecutingDialog extends BufferedDialog implements ActionListener, Runnable,
		 KeyListener, WindowListener
{
    private static MessageBundle   m_vtoMsgBundle = 
	    MessageBundle.getMessageBundle("Vto");
	
	// Reference to the OutlineVbo for the executing dialog
	private OutlineVbo _outlineVbo;

	// Reference to the BufferedFrame that contains the ExecutingDialog.
	private BufferedFrame          _frame;

	// The Cancel PushButton for the ExecutingDialog.
	private PushButton             _cancelButton;

    // Indicates that operation has been canceled
    private boolean _canceled = false;

    /**
     * True once the user has cancelled by button, Escape or window close. Nothing resets it, so a
     * dialog instance serves one operation only.
     */
    boolean getCanceled()
    {
        return _canceled;
    }

	private static int PAD = 10;
	// Constructor
	public ExecutingDialog(BufferedFrame frame, String title, 
						   String subtitle,
                           OutlineVbo   outlineVbo, ImageLoader imageLoader)
	{
		// Non-modal, so setVisible returns at once and the caller keeps running its operation
		// while the dialog is up.
		super(frame, title, false);

		// Save the frame pointer.
		_frame = frame;
        _outlineVbo = outlineVbo;
		setResizable(true);

		// Register as the listener of interest.
		addWindowListener(this);
		addKeyListener(this);

		// Layout the components.
		GridBagLayout gridBag = new GridBagLayout();
		setLayout(gridBag);

		// Get the default image
		Image image = new ImageBundle(imageLoader, "Vtx").getImage("1009");
		
		// Create the Image Canvas that contains the status image
		ImageCanvas imageCanvas = new ImageCanvas(image);

		// Now we can start laying out the components.
		GridBagConstraints constraint = new GridBagConstraints();

		// Add the image canvas to the dialog.
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.insets = new Insets(PAD, PAD, PAD, PAD);
		gridBag.setConstraints(imageCanvas, constraint);
		add(imageCanvas);

		// The localized prefix is joined directly to the subtitle. A null subtitle shows as the
		// text "null".
		String subTitleFull = OutlineEditorApp.s_msgBundle.getMessage("3425", false) + subtitle;

		// Construct the Subtitle label and add it to the dialog
		LWLabel subtitleLabel = new LWLabel(subTitleFull);
		constraint = new GridBagConstraints();
		constraint.gridx = 1;
		constraint.gridy = 0;
		// The right inset is doubled (20 px against 10) to leave extra room after the subtitle
		// text.
		constraint.insets = new Insets(PAD, PAD, PAD, 2 * PAD);
		gridBag.setConstraints(subtitleLabel, constraint);
		add(subtitleLabel);
		
		// Add the Cancel button
		_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
		_cancelButton.setLeftmost(true);
		_cancelButton.setRightmost(true);
		_cancelButton.setDefault(true);
		_cancelButton.addActionListener(this);

		// Create a button panel and add the push buttons to the button
		// panel.
		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		buttonPanel.add(_cancelButton);
		
		// Add the button panel to the dialog.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = 1;
		constraint.gridwidth = 2;
		constraint.anchor = GridBagConstraints.CENTER;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		constraint.insets = new Insets(PAD, PAD, PAD, PAD);

		gridBag.setConstraints(buttonPanel, constraint);
		add(buttonPanel);
		// Pack before centering so that the centering uses the final size.
		pack();
		WindowUtils.centerWindow(this, frame);
	}

	/**
	 * Implemention of the Action Listener interface.
	 */
	 public void actionPerformed(ActionEvent event)
	 {
		 if(event.getSource() == _cancelButton)
		 {
			try
			{
				// The flag is set before asking the VBO to stop, so getCanceled reports true even
				// if that request throws.
				_canceled = true;
				_outlineVbo.setCancelExecution(true);
			}
			catch(VboInsufficientInitException vboe)
			{
				VxxtTRACE.out("Executing Dialog: VboInsufficientInitException: "+
							  vboe.getMessage());
				OutlineEditorApp.showAlert(_frame, 
						m_vtoMsgBundle.getMessage(
							"2013", true),
						vboe.getMessage(), 
						null, 
						0, 
						0, 
						1);
			}
		 }
		 // Disposes whatever the source, including after the alert. The dialog closes even when
		 // the VBO could not record the cancel.
		 dispose();
	 }

	 // Overload of the base class remove; disposes the dialog.
	 public void remove()
	 {
		 dispose();
	 }

	 /**
	  * Lets the dialog be shown from a Runnable. Because it is non-modal, this returns right after
	  * showing.
	  */
	 public void run()
	 {
		 // Show the dialog.
		 setVisible(true);
	 }
	 /** 
	  * Implementation of KeyListener interface
	  */
	 public void keyTyped(KeyEvent event)
	 {
	 }

	 public void keyReleased(KeyEvent event)
	 {
	 }
	 public void keyPressed(KeyEvent event)
	 {
		 if (event.getKeyCode() == KeyEvent.VK_ESCAPE) 
		 {
			 // Escape goes through the Cancel button so it shares the same cancel-and-dispose
			 // path.
			 _cancelButton.simulatePush();
		 }
	 }

	 /** 
	  * Implementation of WindowListener interface
	  */
	 public void windowOpened(WindowEvent event)
	 {
	 }

	 public void windowClosing(WindowEvent event)
	 {
		 // Closing the window does not dispose directly. It cancels through the button, so the VBO
		 // is told to stop.
		 _cancelButton.simulatePush();
	 }
	 public void windowClosed(WindowEvent event)
	 {
	 }
	 public void windowIconified(WindowEvent event)
	 {
	 }
	 public void windowDeiconified(WindowEvent event)
	 {
	 }
	 public void windowActivated(WindowEvent event)
	 {
	 }
	 public void windowDeactivated(WindowEvent event)
	 {
	 }
 }

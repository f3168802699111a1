package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;

/**
  Dialog for choosing XDB Resource
*/
public class VtosXDBResourceDialog extends BufferedDialog 
		implements ActionListener, HTreeSelectionListener 
{
	private static MessageBundle  m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  	private PushButton m_okBtn;
	private PushButton m_cancelBtn;
	private VtosXDBHTree  m_xdbTree;	
	private LWLabel    m_resLabel;
	private LWLabel    m_resourceLabel;	
	private LWTextField m_nameField;
	private LWLabel  	m_fileLabel;	
	private LWTextField m_fileField;	
	
	private ButtonBar  	m_buttonPanel = null;
	private EwtContainer	m_controlPanel = null;
	private BufferedFrame     m_frame;
	private ImageLoader m_imgLoader;
	private VdbIDLSession m_sess;
	/**
	 * Starts as ""; OK sets it to the name field text and Cancel sets it to null. A dialog closed
	 * any other way keeps "".
	 */
	private String m_resourceName = "";
	private boolean m_bContainer = false;
	private boolean m_isSave = false;
	
	/* Create a new VtosXDBResourceDialog with the given parent frame, 
	 * image loader, and XDB connection */
	public VtosXDBResourceDialog(BufferedFrame frame,
                                 ImageLoader imgLoader,
                                 VdbIDLSession sess) {
	      // The third argument makes the dialog modal, so showing it blocks the caller until OK or
	      // Cancel disposes it.
	      super(frame, m_msgBundle.getMessage("6205",false), true);

		  m_frame = frame;
		  m_imgLoader = imgLoader;
		  m_sess = sess;
		  layoutComponents();
	}

	/* Create a new VtosXDBResourceDialog with the given parent frame, 
	 * image loader, and XDB connection.  By passing in a boolean value for
	 * the last param, you can specify whether you wish to display
	 * only containers in the dialog */	
	public VtosXDBResourceDialog(BufferedFrame frame,
                                 ImageLoader imgLoader,
                                 VdbIDLSession sess,
							     boolean bContainerOnly) {
	      super(frame,   m_msgBundle.getMessage("6302",false), true);

		  m_frame = frame;
		  m_imgLoader = imgLoader;
		  m_sess = sess;
		  m_bContainer = bContainerOnly;
		  layoutComponents();
	}

	/* Create a new VtosXDBResourceDialog with the given title, parent frame, 
	 * image loader, and XDB connection.  The boolean params specify whether
	 * to display only containers in the dialog and whether to show
	 * the file name field */	
	public VtosXDBResourceDialog(String title,
								 BufferedFrame frame,
								 ImageLoader imgLoader,
								 VdbIDLSession sess,
								 boolean bContainerOnly,
	                             boolean isSave) {
		  // The caller supplies the title; the other constructors take theirs from the message
		  // bundle.
		  super(frame, title, true);

		  m_frame = frame;
		  m_imgLoader = imgLoader;
		  m_sess = sess;
		  m_bContainer = bContainerOnly;
	      m_isSave = isSave;
		  layoutComponents();
	}

	/* Layout all GUI components in the dialog */
	private void layoutComponents() 
	{
		m_buttonPanel = new ButtonBar();
		m_controlPanel    = new EwtContainer();
		
		m_okBtn       = new PushButton(m_msgBundle.getMessage("3095",false));
		m_cancelBtn   = new PushButton(m_msgBundle.getMessage("3096",false));
			
		m_okBtn.setLeftmost(true);
		m_cancelBtn.setRightmost(true);	
		
		// Container-only mode changes both labels and builds the tree in its container-only form.
		if (m_bContainer) {
			m_resLabel = new LWLabel(m_msgBundle.getMessage("6300",false));		
			m_resourceLabel = new LWLabel(m_msgBundle.getMessage("6301",false));
			m_xdbTree = new VtosXDBHTree(m_imgLoader, m_sess, true);
		}
		else {
			m_resLabel = new LWLabel( m_msgBundle.getMessage("6206",false)+":");			
			m_resourceLabel = new LWLabel( m_msgBundle.getMessage("6204",false)+":");
			m_xdbTree = new VtosXDBHTree(m_imgLoader, m_sess);
		}
		
		m_xdbTree.setPreferredItemsOnScreen(8);
		m_resLabel.setLabelFor(m_xdbTree);		

		m_nameField = new LWTextField();		
		// The name field is read-only and is filled only from the tree selection, so OK returns a
		// path picked in the tree.
		m_nameField.setEditable(false);				
		m_resourceLabel.setLabelFor(m_nameField);
	
		// The file label and field are created even when not shown. getFileName therefore never
		// meets a null field and returns "" outside save mode.
		m_fileLabel = new LWLabel( m_msgBundle.getMessage("6403",false)+":");
		m_fileField = new LWTextField();		
		
		m_xdbTree.addSelectionListener(this);		
		m_okBtn.addActionListener(this);
		m_cancelBtn.addActionListener(this);		

		setLayout(new BorderLayout());
		m_controlPanel.setLayout(new GridBagLayout());
		
		m_buttonPanel.setAlignment(2); 
		m_buttonPanel.add(m_okBtn);
		// OK stays disabled until the first tree selection, so the dialog cannot return an empty
		// name by OK.
		m_okBtn.setEnabled(false);
		m_buttonPanel.add(m_cancelBtn);
		add(m_buttonPanel, BorderLayout.SOUTH);		

		VtosUtil.addComponent(m_controlPanel, m_resLabel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0,	 1.0, 0.0);
		VtosUtil.addComponent(m_controlPanel, new ScrollBox(m_xdbTree), GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0,	 1.0,1.0);
		VtosUtil.addComponent(m_controlPanel, m_resourceLabel, GridBagConstraints.NORTH, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0,	 0.0, 0.0);
		VtosUtil.addComponent(m_controlPanel, m_nameField, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 20, 0, 5), 0, 0,	 1.0, 0.0);
		// The file name row is added only for save dialogs.
		if (m_isSave) {
			VtosUtil.addComponent(m_controlPanel, m_fileLabel, GridBagConstraints.NORTH, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0,	 0.0, 0.0);
			VtosUtil.addComponent(m_controlPanel, m_fileField, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 20, 0, 5), 0, 0,	 1.0, 0.0);
		}
		add( m_controlPanel, BorderLayout.CENTER);

		// The size is set before centering because centering uses the dialog's current size.
		setSize(450, 470);
		WindowUtils.centerWindow(this, m_frame);
	}

	
	
	/* Handler method for when user hits OK */
	private void onOK() {
		m_resourceName = m_nameField.getText();
		dispose();
	}
	
	/* Get the Name of the Resource selected by the user */
	public String getResourceName() {
		return m_resourceName;
	}
	
	/* Get the name of the file selected by the user */
	public String getFileName() {
		return m_fileField.getText().trim();
	}

	/* Implementation of HTreeSelectionListener interface.
	 * Gets called when the selection is changed.
	 */ 
	public void hTreeSelectionChanged(HTreeEvent evt) {
	
		//Assume selection successful
		if (!m_okBtn.isEnabled())
			m_okBtn.setEnabled(true);
			
		// Set the cursor to WAIT 
		setCursor(new Cursor(Cursor.WAIT_CURSOR)); 	
		// Building the path can take a while, so it runs under the wait cursor.
		String resPath = m_xdbTree.getSelectedResourcePath();

		// If no path is returned, the field keeps the previous selection, but OK is still enabled.
		if (resPath != null)
			m_nameField.setText(resPath);
			
		// Reset the cursor.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/* Implementation of HTreeSelectionListener interface.
	 * Gets called when the selection is changing.
	 */
	public void hTreeSelectionChanging(HTreeEvent evt) {
		/* Don't implement */
	}
	
	/* Implementation of the ActionListener interface.  
	 * Handles button clicks.
	 */
	public void actionPerformed(ActionEvent evt) {

		if (evt.getSource() == m_okBtn) {
			onOK();
		}
		else if (evt.getSource() == m_cancelBtn) {
			// null tells the caller the dialog was cancelled.
			m_resourceName = null;
			dispose();
		}
    }	
}

/*
 * Shows the outcome of a finished operation named by m_opsName and lets the user either close it
 * or open the operation's results dialog. The constructor reads two status flags from PrvtoiUtils,
 * marks the job completed, tells any registered results dialog that the job is done, and picks one
 * of four title and message pairs. layoutDialog then builds the message row and the OK and View
 * button row. OK and window closing both go through closeOperation. View shows the results dialog
 * and disposes only this dialog.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class is responsible for showing the results of the startup/shutdown
 * job the user had selected. 
 */
public class PrvtoiResultDialog extends BufferedDialog implements
		ActionListener 
{
	/**
	 * A single static bundle shared by all instances; every title, message and button caption is
	 * looked up in it by key.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
		"Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");
	private ImageLoader m_imgLoader;
	protected VtxGBPanel m_mainPanel;
	private VtxGBPanel m_messagePanel;
	private VtxGBPanel m_buttonPanel;
	private BufferedFrame m_frame;

	/**
	 * Taken from the PrvtoiUtils registry for m_opsName, and taken again when View is pressed; it
	 * may be null when no results dialog is registered.
	 */
	private PrvtoiOperationResultsDialog m_opresdlg;
  
	private boolean m_start;
	private boolean m_succeeded;
	private String m_opsName;
	private String m_message;
	private String m_title;

	private PushButton okButton;
	private PushButton viewButton;

	/**
	 * Constructs the information panel for displaying the messages (success or
	 * failure). The window size is set to 400 X 100 (non-resizable).
	 * 
	 * @param frame
	 * @param imgLoader
	 * @param opsName
	 * @param oprsDlg
	 */
	public PrvtoiResultDialog(BufferedFrame frame,
			ImageLoader imgLoader, String opsName,
			PrvtoiOperationResultsDialog oprsDlg) 
	{
		super(frame, false);
    
		m_frame = frame;
		m_imgLoader = imgLoader;
		m_opsName = opsName;
    
		// Both flags are read once and kept, and together they choose the texts below.
		m_start = PrvtoiUtils.isApplicationStatus(m_opsName, 2);
		m_succeeded = PrvtoiUtils.isApplicationStatus(m_opsName, 32);

  
		// Marking the job completed and notifying the results dialog happen before any layout, so
		// they take effect even if the dialog is never shown.
		PrvtoiUtils.setJobCompleted(m_opsName);
        
		m_opresdlg = PrvtoiUtils.getOperResultsDialogRef(m_opsName);
		if (m_opresdlg != null)
			m_opresdlg.jobCompleted();

		// For example, with m_start true and m_succeeded false, the title is the text for key 3023
		// followed by " - " and m_opsName, and the message comes from key 3025.
		if (m_start)
		{
			if (m_succeeded)
			{
				m_title = msgBundle.getMessage("3022", false) + " - "
						+ m_opsName;
				m_message = msgBundle.getMessage("3024", false);
			}

			else
			{
				m_title = msgBundle.getMessage("3023", false) + " - "
						+ m_opsName;
				m_message = msgBundle.getMessage("3025", false);
			}
		}
		else
		{
			if (m_succeeded)
			{
				m_title = msgBundle.getMessage("3034", false) + " - "
						+ m_opsName;
				m_message = msgBundle.getMessage("3036", false);
			}
			else
			{
				m_title = msgBundle.getMessage("3035", false) + " - "
						+ m_opsName;
				m_message = msgBundle.getMessage("3037", false);
			}
		} // end-if (m_start)
    
		setTitle(m_title);
		setResizable(false);
    
		// layoutDialog reads m_message, so it must run after the branch above has set it; the
		// fixed size is applied after layout, and the window is centred on m_frame.
		layoutDialog();
		setSize(400, 100);
		WindowUtils.centerWindow(this, m_frame);
	}

	/**
	 * This method creates the panel for this dialog.
	 * 
	 */
	public void layoutDialog() 
	{
		m_mainPanel = new VtxGBPanel(new GridBagLayout());
        
		m_messagePanel = new VtxGBPanel(new GridBagLayout());
		m_buttonPanel = new VtxGBPanel(new GridBagLayout());
        
		m_messagePanel.add(new LWLabel(m_message, 3), 0, 0, 1, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 1.0, 10,
			0, 10, 0, 0, 0);
                                      
		okButton = new PushButton(msgBundle.getMessage("3004", false));
		viewButton = new PushButton(msgBundle.getMessage("3008", false));
        
		okButton.setLeftmost(true);
		okButton.setEnabled(true);
		okButton.addActionListener(this);
		okButton.setDefault(true);
        
		viewButton.setRightmost(true);
		viewButton.setEnabled(true);
		viewButton.addActionListener(this);
                     
		m_buttonPanel.add(okButton, 0, 0, 1, 1, GridBagConstraints.NONE,
			GridBagConstraints.EAST, 1.0, 1.0, 0, 0, 0, 5, 60, 0);
		// A grid width of 0 (GridBagConstraints.REMAINDER) makes View the last cell of the button
		// row.
		m_buttonPanel.add(viewButton, 1, 0, 0, 1, GridBagConstraints.NONE,
			GridBagConstraints.WEST, 1.0, 1.0, 0, 5, 0, 0, 10, 0);
                                         
		// A grid x of -1 (RELATIVE) and a width of 0 stack the message panel and the button panel
		// as two full-width rows.
		m_mainPanel.add(m_messagePanel, -1, 0, 0, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0,
			0, 0, 0, 0);
        
		m_mainPanel.add(m_buttonPanel, -1, 1, 0, 1,
			GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 1.0,
			0, 0, 0, 0);
        
		add(m_mainPanel);
        
		// Closing the window, like OK, disposes the status collector before clearing it.
		addWindowListener(new WindowAdapter() 
		{
			public void windowClosing(WindowEvent anEvent) 
			{
				closeOperation();
			}
		});
	}
  
	/**
	 * This method handles the button actions for this dialog.
	 * 
	 * @param ev 
	 */
	public void actionPerformed(ActionEvent ev) 
	{
		// View does not call closeOperation, so the status collector stays registered and the
		// results dialog stays open for final viewing; if none is registered, a new one is created
		// with null extra arguments.
		Object source = ev.getSource();
        
		if (source == okButton)
		{
			closeOperation();
		}
		else if (source == viewButton)
		{
			m_opresdlg = PrvtoiUtils.getOperResultsDialogRef(m_opsName);
			if (m_opresdlg==null)
				m_opresdlg = new PrvtoiOperationResultsDialog(m_frame,
						m_imgLoader, m_opsName, null, null, null);
			
			m_opresdlg.setFinalViewing();
			m_opresdlg.setVisible(true);
      
			this.dispose();
		}
	}
  
	/**
	 * Expects a status collector to be registered for m_opsName, because the lookup result is
	 * dereferenced directly; afterwards it disposes the results dialog, if any, and then this
	 * dialog.
	 */
	protected void closeOperation()
	{
		// The collector is fetched and disposed before clearStatusCollector drops it.
		PrvtoiUtils.getStatusCollector(m_opsName).dispose();
		PrvtoiUtils.clearStatusCollector(m_opsName);
		
		if (null!=m_opresdlg)
			m_opresdlg.dispose();
		
		this.dispose();
	}
}

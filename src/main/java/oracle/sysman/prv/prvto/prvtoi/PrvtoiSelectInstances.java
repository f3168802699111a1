/*
 * Dialog that lets the user split instance names between a source list and a destination list
 * using a VtcxSelectionComponent. The constructor stores both name arrays and then builds the
 * layout, wrapping each array in a PrvtoiInstanceNames model. On OK, the names from both models
 * are passed back to the initiator when it is a startup or shutdown dialog. Cancel only disposes
 * the dialog.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionComponent;
import oracle.sysman.vtx.VtxGBPanel;

public class PrvtoiSelectInstances extends BufferedDialog implements
		ActionListener 
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
		"Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");
	private ImageLoader m_imgLoader;
	private BufferedDialog m_dialog;
	private Frame m_frame;

	private VtcxSelectionComponent selectionComponent;
	private VtxGBPanel m_buttonPanel;
	private PushButton okButton;
	private PushButton cancelButton;

	/**
	 * Only a PrvtoiStartupDialog or a PrvtoiShutdownDialog receives the chosen names; any other
	 * initiator gets nothing on OK.
	 */
	private Object m_initiator;
	private PrvtoiInstanceNames source;
	private PrvtoiInstanceNames destination;
	private String[] m_sourceNames;
	private String[] m_destinationNames;
	private boolean m_selectionOver = false;

	/**
	 * The name arrays are stored before layoutDialog is called, because layoutDialog reads them to
	 * build the two models.
	 */
	public PrvtoiSelectInstances(BufferedFrame frame, boolean modal,
			ImageLoader loader, String title, Object initiator,
			String[] sourceNames, String[] destinationNames) 
	{
		super(frame, modal);

		m_imgLoader = loader;
		m_initiator = initiator;

		m_sourceNames = sourceNames;
		m_destinationNames = destinationNames;

		setTitle(title);

		layoutDialog();
		setSize(320, 300);
	}

	/**
	 * Creates the bare dialog only; layoutDialog is not called, so the buttons, models and name
	 * arrays stay unset.
	 */
	public PrvtoiSelectInstances(BufferedFrame frame, boolean modal) 
	{
		super(frame, modal);
	}

	private void layoutDialog() 
	{
		setLayout(new BorderLayout(0, 0));

		VtxGBPanel panel1 = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel buttonPanel = new VtxGBPanel(new GridBagLayout());

		// Create the VtcxSelectionComponent
		VtcxSelectionComponent selectionComponent = new VtcxSelectionComponent(
			m_imgLoader, false);

		selectionComponent.setBorderPainter(UIManager
			.createGroupBoxPainter(""));
		// The selection component's own buttons also report to actionPerformed, which acts only
		// when the source is OK or Cancel.
		selectionComponent.addButtonListeners(this);

		okButton = new PushButton(msgBundle.getMessage("3004", false));
		okButton.setLeftmost(true);
		okButton.setDefault(true);
		cancelButton = new PushButton(msgBundle.getMessage("3005", false));
		cancelButton.setRightmost(true);

		buttonPanel.add(okButton, 0, 0, 1, 1, GridBagConstraints.NONE,
			GridBagConstraints.EAST, 1.0, 1.0, 0, 0, 0, 4, 30, 0);
		// A grid width of 0 (REMAINDER) makes Cancel close the row that OK starts.
		buttonPanel.add(cancelButton, 1, 0, 0, 1, GridBagConstraints.NONE,
			GridBagConstraints.WEST, 1.0, 1.0, 0, 4, 0, 0, 10, 0);

		// The weights of 1.0 give the selection component all extra space, while the button row,
		// with weights of 0.0, keeps its natural height.
		panel1.add(selectionComponent, 0, 0, 1, 1,
			GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0,
			1.0, 0, 0, 0, 0);
		panel1.add(buttonPanel, 0, 1, 1, 1, GridBagConstraints.BOTH,
			GridBagConstraints.CENTER, 0.0, 0.0, 0, 0, 0, 0);

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		add("Center", panel1);
		this.validate();

		source = new PrvtoiInstanceNames();
		source.init(m_sourceNames);

		selectionComponent.setSource(source);
		selectionComponent.validate();

		destination = new PrvtoiInstanceNames();
		destination.init(m_destinationNames);

		selectionComponent.setDestination(destination);
		selectionComponent.validate();

		selectionComponent.setSourceLabel(msgBundle.getMessage("3006",
			false));
		selectionComponent.setDestinationLabel(msgBundle.getMessage("3007",
			false));

		selectionComponent.setEnabled(true);
		this.validate();
	}

	public void actionPerformed(ActionEvent event) 
	{
		// This local variable hides the field of the same name, which is why the source model is
		// reached through this.source below.
		Object source = event.getSource();
		if (source == okButton) 
		{
			// The initiator receives the current names of the source model first and of the
			// destination model second, through its setInstanceNames method.
			if ((m_initiator instanceof PrvtoiStartupDialog)) 
			{
				((PrvtoiStartupDialog) m_initiator).setInstanceNames(this.source.getInstanceNames(),
					destination.getInstanceNames());
			} 
			else if ((m_initiator instanceof PrvtoiShutdownDialog)) 
			{
				((PrvtoiShutdownDialog) m_initiator).setInstanceNames(this.source.getInstanceNames(),
					destination.getInstanceNames());
			}
      
			this.dispose();
		} 
		else if (source == cancelButton) 
		{
			// Nothing is passed back on Cancel, so the initiator keeps the names it already had.
			this.dispose();
		}
	}

	public void init(Object[] intialDataObjects) 
	{
	}

	public Selection[] getSelectedData() 
	{
		Selection[] selections = new Selection[2];
    
		return selections;
	}

	public void addDoubleClickListener(ActionListener listener) 
	{
	}

	public Object getDoubleClickedComponent() 
	{
		return null;
	}
}

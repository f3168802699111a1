/*
 * Shows a dialog listing why removing a target failed, with one numbered row per reason taken from
 * the removal exception. The constructor copies the reasons and flags, sizes the dialog and places
 * it relative to the parent frame. It then builds the widgets in addControls and fills the table
 * and column widths in initControls, which depends on the widget and data source that addControls
 * creates. When forced deletion is offered, a Cancel button is added. In that mode OK, after a
 * confirmation alert, asks the command handler to force-remove the target; otherwise OK only
 * closes the dialog.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxOrientation;
import oracle.sysman.vxx.VxxSecurityException;

class VtcnServiceDeletionErrorDlg extends BufferedDialog implements ActionListener
{
	Locale									m_locale;
	MessageBundle							msgBundle						= null;
	String									m_errorContext					= null;
	/**
	 * Reasons copied from the exception. Their count fixes the number of table rows.
	 */
	VdnTargetRemovalExceptionReason[]	m_reasons = null;
	WindowAdapter 							m_wl;
	MultiLineLabel							m_textLabel;
	PushButton								m_pbOK;
	PushButton								m_pbCANCEL;
	MultiColumnWidget					m_mcwErrors;
	ArrayTwoDDataSource				m_dataSource;
	/**
	 * Chooses between the plain error view and the variant with Cancel and a forced-removal path.
	 * It is set only in the constructor.
	 */
	boolean									m_forceDeletion = false;

	/**
	 * Two columns: a 1-based row number and the reason text.
	 */
	static final int						NUM_OF_COLUMNS	= 2;
	static final int						INSTANCE_COLUMN_IDX = 0;
	static final int						REASON_COLUMN_IDX = 1;

	private VtcnCommandHandler			m_cmdHandler = null;
	private VdnTarget						m_target = null;

	public VtcnServiceDeletionErrorDlg(BufferedFrame p_parent,
									String p_title,
									String p_errorContext,
									VdnTargetRemovalException p_errors,
									boolean p_forceDeletion,
									Locale p_locale,
									VtcnCommandHandler p_cmdHandler,
									VdnTarget p_target)
	{
		super(p_parent, p_title, false);

		m_wl = new myWindowListener(this);

		m_locale	= p_locale;
		m_errorContext	= p_errorContext;
		// p_errors must not be null. Its reasons array is used by both addControls and
		// initControls.
		m_reasons		= p_errors.reasons;
		m_forceDeletion = p_forceDeletion;
		m_cmdHandler	= p_cmdHandler;
		m_target		= p_target;

		msgBundle	= new MessageBundle("Vtc", m_locale);

		// Forced-deletion mode gets a taller window, 350x425 instead of 350x280.
		if (m_forceDeletion)
			setSize(350, 425);
		else
			setSize(350, 280);

		// Offsets the dialog 80 pixels right and down from the parent. For example, a parent at
		// (100, 50) puts the dialog at (180, 130).
		Point		loc = p_parent.getLocation();

		setLocation(loc.x + 80, loc.y + 80);

		// addControls must run first, because initControls reads m_mcwErrors and m_dataSource,
		// which are created there.
		addControls();
		initControls();
		
		this.addWindowListener(m_wl);
	}

	// listener that closes this dialog
	static class myWindowListener extends WindowAdapter
	{
		private final VtcnServiceDeletionErrorDlg m_dialog;

		myWindowListener(VtcnServiceDeletionErrorDlg p_dialog)
		{
			m_dialog = p_dialog;
		}

		public void windowClosing(WindowEvent p_e)
		{
			// Disposes the window that raised the event. In the shown code the listener is added
			// only to this dialog.
			p_e.getWindow().dispose();
		}
	}


	private void addControls()
	{
		setLayout(new BorderLayout());

		// create a panel
		VtxGBPanel _innerPanel = new VtxGBPanel();

		// create a label with the error context and align it to the center
		// add the label to the panel

		m_textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_errorContext);
		m_textLabel.setFullJustification(false);
		m_textLabel.setAlignment(1);
		_innerPanel.add(m_textLabel, 0, 0, 1, 1, 1, GridBagConstraints.WEST,
				1.0, 0.3, 10, 5, 0, 5, 0, 0);


				
		// One row per reason, left empty here and filled in initControls.
		m_dataSource = new ArrayTwoDDataSource(NUM_OF_COLUMNS, m_reasons.length);

		// Column headers come from the Vtc message bundle, using the dialog's locale.
		ArrayOneDDataSource columnLabels =
			new ArrayOneDDataSource(new String [] {msgBundle.getMessage("1012", false),
											msgBundle.getMessage("1013", false)});

		m_mcwErrors = new MultiColumnWidget(m_dataSource, columnLabels, null, _innerPanel);
		m_mcwErrors.setHDisplayPolicy(0);
		m_mcwErrors.setVDisplayPolicy(0);
		_innerPanel.add(m_mcwErrors, 0, 1, 1, 1, 1, GridBagConstraints.CENTER,
				1.0, 0.6, 10, 5, 0, 5, 0, 0);



		// create a button panel
		VtxButtonPanel _tbButtonPanel = new VtxButtonPanel();
		_tbButtonPanel.setHorizontalJustify(VtxOrientation.CENTER);

		m_pbOK = new PushButton(msgBundle.getMessage("3100", false));
		m_pbOK.addActionListener(this);
		_tbButtonPanel.add(m_pbOK);

		// Cancel exists only in forced-deletion mode, so m_pbCANCEL stays null otherwise.
		if (m_forceDeletion)
		{
			m_pbCANCEL = new PushButton(msgBundle.getMessage("3101", false));
			m_pbCANCEL.addActionListener(this);
			_tbButtonPanel.add(m_pbCANCEL);
		}
		
		m_pbOK.setDefault(true);

		// add the button panel to the inner panel
		_innerPanel.add(_tbButtonPanel, 0, 2, 1, 1, 2, GridBagConstraints.WEST,
				1.0, 0.1, 10, 0, 0, 5, 0, 0);


		add("Center", _innerPanel);
	}

	
	private void initControls()
	{
		// Widths are measured with the grid's own font so they match the drawn text.
		Font		f = m_mcwErrors.getGrid().getFont();
		FontMetrics fm = m_mcwErrors.getGrid().getFontMetrics(f);
		int			idxWidth = 0, reasonWidth = 0;

		for (int nRow = 0; nRow < m_reasons.length; ++nRow)
		{
			// First column holds 1-based numbers, so three reasons give rows 1, 2 and 3.
			m_dataSource.setData(INSTANCE_COLUMN_IDX, nRow,
								new Integer(nRow+1));

			m_dataSource.setData(REASON_COLUMN_IDX, nRow, m_reasons[nRow].reason);

			// Each column ends up as wide as its widest string plus 10 pixels. For example, a
			// widest reason of 220 pixels gives a 230-pixel column.
			idxWidth = Math.max(fm.stringWidth(Integer.toString(nRow+1)), idxWidth);
			reasonWidth = Math.max(fm.stringWidth(m_reasons[nRow].reason),
									reasonWidth);
		}

		m_mcwErrors.getTable().setColumnWidth(INSTANCE_COLUMN_IDX, idxWidth + 10);
		m_mcwErrors.getTable().setColumnWidth(REASON_COLUMN_IDX, reasonWidth + 10);
		m_mcwErrors.getTable().setScrollByColumn(false);
	}



	public void actionPerformed(final ActionEvent p_e)
	{
		// Without forced deletion only OK has a listener, and it just closes the dialog.
		if (!m_forceDeletion)
		{
			if (p_e.getSource() == m_pbOK)
				this.dispose();
		}
		else
		{
			final Object obj = p_e.getSource();

			if (obj  == m_pbOK)
			{
				// The dialog is disposed before the confirmation alert, so any answer ends with
				// this dialog closed.
				this.dispose();

				String msg = msgBundle.getMessage("1020", false);

				AppAlert myAlert = new AppAlert((BufferedFrame)getParent(), msg, 1, 13);
				myAlert.setHelpBook("master");
				myAlert.setHelpTopic("VtcnServiceDeletionErrorDlg_serviceRemovalWarn");
				// Only an alert result of 1 goes on to forced removal. Any other answer returns
				// without removing anything.
				if (myAlert.runAlert()!=1) return;

				try
				{
					// Either failure from forced removal is shown in an ExceptionAlert owned by
					// the parent frame, not thrown on.
					m_cmdHandler.forceRemoveNode(m_target);
				}
				catch (VdnException e)
				{
					myAlert = new ExceptionAlert((BufferedFrame)getParent(), e);
					myAlert.runAlert();
				}
				catch (VxxSecurityException e)
				{
					myAlert = new ExceptionAlert((BufferedFrame)getParent(), e);
					myAlert.runAlert();
				}
			}
			else if (obj == m_pbCANCEL)
			{
				// Cancel closes the dialog without attempting removal.
				this.dispose();
			}
		}
	}
}

/*
 * Shows the LogMiner redo rows that match one audited row's SCN, schema and object name, in a
 * modal table the user can save or use to open two flashback views. The constructor stores its
 * inputs and builds the panel; getLogMinerQueryData runs the query, fills scn, cscn, header and
 * data, and sets isValid. Buttons, size and centring are added only when that step succeeded, and
 * addButtonPanel reads the fields the query step filled. The old/new values action opens two
 * non-modal FlashbackQueryDialogs, one at the SCN and one at the commit SCN, each with its own
 * hidden owner frame.
 */
package oracle.sysman.vt.audmgr.FineGrainedAudit.FGAReport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.ReportUtil;

public class LogMinerQueryDialog extends BufferedDialog implements ActionListener, WindowListener
{
	private BufferedFrame 				m_frame		= null;
	/**
	 * Becomes false when the LogMiner query returns an error or no rows; the constructor and
	 * isValid() both read it.
	 */
	boolean 							isValid 	= true;
	oracle.ewt.EwtComponent    			generalPanel;
	private oracle.ewt.button.PushButton     m_okButton;
	private oracle.ewt.button.PushButton	 m_previousButton;
	private oracle.ewt.button.PushButton     m_nextButton;
	private oracle.ewt.button.PushButton     m_saveButton;
	private oracle.ewt.button.PushButton     m_showOldNewValuesButton;
	/**
	 * Passed unchanged to AuditReportUtil.saveReport as the target name, and it stays an empty
	 * string in this class.
	 */
	private String						filename 	= "";
	private String						username	= "";
	private String[]					columns		= null;
	private String[]					columns_value	= null;
	private Conn						conn        	= null;
	private EMMultiColumnWidget			report;
	int									row_set		= 20;
	int									lower_rows	= 0;
	int									upper_rows	= row_set;
	int									max_records;
	private String						query;
	private String						seg_owner;
	/**
	 * Set first from the audited row's SCN value, then replaced by the SCN of the first result
	 * row; that cell becomes "" when it is null.
	 */
	private String						scn;
	/**
	 * Set only from the CSCN column of the first result row, with a null cell stored as "".
	 */
	private String						cscn;
	private String						seg_name;
	private String[]					binds_arr;
	private String[]					header;
	private String[][]					data;

	protected static MessageBundle m_msgBundle = new MessageBundle ( "Aud");
    protected String m_sPackage = "oracle.sysman.resources";

	/**
	 * columns and columns_value are parallel arrays of names and values. The array is kept by
	 * reference; the old/new values action works on a copy of it. If the lookup finds no rows, the
	 * dialog disposes itself, so callers must check isValid() before showing it.
	 */
	public LogMinerQueryDialog(BufferedFrame frame, Conn conn, String title, String[] columns, String[] columns_value, String query, String username)
	{
		// The dialog is modal, so showing it blocks until it is disposed.
		super(frame, title, true);

		m_msgBundle.setPackage ( m_sPackage );

		addWindowListener(this);
		this.isValid = true;
		this.columns = null;
		this.columns_value = null;
		this.conn = conn;
		this.columns = columns;
		this.username = username;
		this.columns_value = columns_value;
		this.query = query;
		layoutDialog();
		// layoutDialog has already run the query by this point, so this flag reflects its outcome.
		if (this.isValid)
		{
			addButtonPanel();
			add(generalPanel);
			setSize(600, 400);
			WindowUtils.centerWindow(this, frame);
		}
		else
			dispose();
	}

	private void layoutDialog()
	{
		generalPanel = new oracle.ewt.EwtComponent();
		generalPanel.setLayout(new BorderLayout());

		generalPanel.add(getLogMinerQueryData());
	}

	public boolean isValid()
	{
		return this.isValid;
	}

	private void addButtonPanel()
	{
		oracle.ewt.EwtComponent bottompanel 	= new oracle.ewt.EwtComponent();
		ButtonBar				buttonBar 	= new ButtonBar();

		bottompanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// The old/new values button appears only when both SCNs are non-empty, because its action
		// needs both of them.
		if (!scn.equals("") && !cscn.equals(""))
		{
			m_showOldNewValuesButton = new PushButton(m_msgBundle.getMessage ( "1047", false ));
			m_showOldNewValuesButton.addActionListener(this);
			buttonBar.add(m_showOldNewValuesButton);
		}

		m_saveButton = new PushButton(m_msgBundle.getMessage  ( "1044", false ));
		m_saveButton.addActionListener(this);
 		buttonBar.add(m_saveButton);

		m_okButton = new PushButton(m_msgBundle.getMessage  ( "1036", false ));
		m_okButton.addActionListener(this);
 		buttonBar.add(m_okButton);

		// The label is message 1045 followed by the row count; for example, 3 rows appends "3".
		if (!data.equals(null))
			bottompanel.add(new LWLabel
				(new StringBuffer().append(m_msgBundle.getMessage  ( "1045", false ))
								   .append(this.data.length)
								   .toString()));
		bottompanel.add(buttonBar);
		generalPanel.add(BorderLayout.SOUTH, bottompanel);
	}

	// doubles single quotes so the value can be embedded in a SQL string literal
	private static String escapeLiteral(String value)
	{
		// Example: O'Brien becomes O''Brien, so the quote does not end the literal.
		return (value == null) ? null : value.replace("'", "''");
	}

	// disposes the hidden owner frame once the owned dialog is closed
	private static WindowListener ownerDisposer(final BufferedFrame owner)
	{
		// Each flashback dialog gets its own new owner frame, and closing the dialog disposes that
		// frame as well.
		return new WindowAdapter()
		{
			public void windowClosed(WindowEvent e) { owner.dispose(); }
		};
	}

	private EMMultiColumnWidget getLogMinerQueryData()
	{
		String sql 		= "";
  		String errmsg 	= "";

		this.isValid = true;

		// The arrays are read as parallel arrays. If a name occurs twice, the later value wins. A
		// name that is absent leaves its field unchanged.
		for(int i = 0; i < this.columns.length; i++)
		{
			if(this.columns[i].equals("SCN"))
				this.scn 		= this.columns_value[i].trim();
			else if(this.columns[i].equals("OBJECT_SCHEMA"))
				this.seg_owner 	= this.columns_value[i].trim();
			else if(this.columns[i].equals("OBJECT_NAME"))
				this.seg_name 	= this.columns_value[i].trim();
		}

		sql = new StringBuffer().append("select SCN, CSCN, SEG_OWNER, SEG_NAME, SQL_REDO ")
 								.append("from SYS.V_$LOGMNR_CONTENTS ")
		  					    .append("where SCN = '")
							    .append(escapeLiteral(this.scn))
 							    .append("' AND SEG_OWNER = '")
			 					.append(escapeLiteral(this.seg_owner))
							    .append("' and SEG_NAME = '")
							    .append(escapeLiteral(this.seg_name))
							    .append("'").toString();

		// The result vector is read as element 0 for the error text (empty on success), element 1
		// for the header array and element 2 for the row array.
		Vector sqlres = DataAccessMethods.executeSql(sql, conn);
		errmsg = (String)sqlres.elementAt(0);

		if (errmsg.length() > 0)
		{
			AlertUtil.msgBox(errmsg);
			// An empty widget is still returned so the panel has a component even though the
			// dialog will be disposed.
			this.report = new EMMultiColumnWidget(new String[0], new String[0][0], null);
			this.isValid = false;
		}
		else
		{
			this.header = (String[])sqlres.elementAt(1);
			this.data   = (String[][])sqlres.elementAt(2);

			if (this.data != null && this.data.length >= 1)
			{
				// A position of -1 means the column is not in the header, and the guards below
				// skip it in that case.
				int scnpos	= ReportUtil.getColumnPosition(this.header, "SCN");
				int cscnpos	= ReportUtil.getColumnPosition(this.header, "CSCN");

				if (scnpos > -1)
					this.scn			= (this.data[0][scnpos] == null)?"":this.data[0][scnpos];
				if (cscnpos > -1)
					this.cscn			= (this.data[0][cscnpos] == null)?"":this.data[0][cscnpos];

				report  				 = new EMMultiColumnWidget(this.header, this.data, null);
				ExtractableSpreadTable t = report.getTable();

				// Each column's width comes from the length of its header, for example SQL_REDO
				// has 8 characters, so 8*18+3 = 147 pixels.
				for(int row = 0; row < this.header.length; row ++)
				{
					t.setColumnWidth(row, this.header[row].length()*18+3);
		 		}
			}
			else
			{
				AlertUtil.msgBox(m_msgBundle.getMessage  ( "1048", false ));
				this.report = new EMMultiColumnWidget(new String[0], new String[0][0], null);
				this.isValid = false;
			}
		}

		return report;
	}

	private void refreshData()
	{
		generalPanel.add(getLogMinerQueryData());
	}

	private void saveReport()
	{
		AuditReportUtil.saveReport(this.report, this.filename);
	}

	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		// These checks are separate if statements rather than an else chain, so each source is
		// tested on its own.
		if(src == this.m_okButton)
		{
			dispose();
		}

		if(src == this.m_showOldNewValuesButton)
		{
			String title = m_msgBundle.getMessage  ( "1049", false );
			BufferedFrame fbd_owner = new BufferedFrame();
			// The first view uses the original values, so it queries at the audited SCN.
			FlashbackQueryDialog fbd_dlg = new FlashbackQueryDialog(fbd_owner, this.conn, new StringBuffer().append(title).append(this.scn).toString(), this.columns, false, this.columns_value, this.query, this.username);

			if(fbd_dlg.isValid())
			{
				fbd_dlg.setModal(false);
	 			fbd_dlg.setLocation(0, 0);
				fbd_dlg.addWindowListener(ownerDisposer(fbd_owner));
				fbd_dlg.show();
			}
			else
				fbd_owner.dispose();

			String[] cscn_values = this.columns_value.clone();
			for (int i = 0; i < this.columns_value.length; i++)
			{
				if (this.columns[i].equals("SCN"))
				{
					// Swaps the SCN entry for the CSCN in a copy of the array, so the second view
					// uses the commit SCN while the shared array keeps the original SCN.
					cscn_values[i] = cscn;
					// Only the first SCN entry is replaced.
					break;
				}
			}

			title = m_msgBundle.getMessage  ( "1050", false );
			BufferedFrame fb_owner = new BufferedFrame();
			// Both titles append this.scn, so the second title shows the SCN even though its data
			// uses the commit SCN.
			FlashbackQueryDialog fb_dlg = new FlashbackQueryDialog(fb_owner, this.conn, new StringBuffer().append(title).append(this.scn).toString(), this.columns, false, cscn_values, this.query, this.username);

			if(fb_dlg.isValid())
			{
				fb_dlg.setModal(false);
				// This dialog is offset from the first one at (0,0) so both can be seen at once.
				fb_dlg.setLocation(100, 100);
				fb_dlg.addWindowListener(ownerDisposer(fb_owner));
				fb_dlg.show();
			}
			else
				fb_owner.dispose();
		}
		if(src == this.m_saveButton)
		{
			saveReport();
		}
	}

	public void windowOpened(WindowEvent e)   { }
	/**
	 * Closing the window disposes the dialog in the same way as the OK button.
	 */
	public void windowClosing(WindowEvent e) { dispose(); }
	public void windowClosed(WindowEvent e){ }
	public void windowIconified(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	public void windowActivated(WindowEvent e) { }
	public void windowDeactivated(WindowEvent e) { }
}

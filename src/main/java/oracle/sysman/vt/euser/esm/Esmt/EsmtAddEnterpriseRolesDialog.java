/*
 * Shows a modal-style list of enterprise roles, taken from the calling selector's data source, for
 * the administration context passed in. The constructor points the client at that context, fills
 * the read-only context field, fills the two-column grid and then shows the dialog. Each grid row
 * has a matching entry in m_enterpriseRoleDNList at the same index. Row selection enables or
 * disables the confirm button. Confirming hands every selected row, as a NameValue, to the caller,
 * and the first selected row as a two-string selection. Cancelling, or confirming with nothing
 * selected, clears the caller's selection.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEnterpriseRolesPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmtAddEnterpriseRolesDialog extends BaseListDialog implements GridRowSelectListener, MouseListener {
	private DataSource                  m_ds;
	private MultiColumnWidget           m_mcw;
	private EsmoDistinguishedNameSelector m_caller = null;	
	/**
	 * Indexed in the same order as the grid rows, so onConfirm can look up a selected row's DN by
	 * its row number.
	 */
	private String[]                    m_enterpriseRoleDNList = null;
	private LWTextField                 m_contextField;
	private String                      m_selectedContextDN = null;
	protected EsmcEdClient                m_client = null;
	protected MessageBundle               m_esmtMsgBundle  = null;

	/**
	 * Called with the selector, the parent frame, a title, the column headers
	 * and the selected administration context DN.
	 */
	public EsmtAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector caller,BufferedFrame parent
			, String title, String[] headers, String  selectedContextDN) {
		super( parent, title, headers );
		this.m_caller = caller;
		m_client = m_caller.getClientObjectForDialog();
		this.m_selectedContextDN = selectedContextDN;

		// A failure here is only traced; the dialog still opens, and the client keeps whatever
		// context it already had.
		try {
			m_client.setSelectedAdministrationContext(this.m_selectedContextDN);
		}
		catch (EsmcEdClientException eece) {
			debug("Client exception trying to set selcectedContextDN..");
		}
		AdminWindowsUtil.setCursor( Cursor.WAIT_CURSOR, parent);
		// m_esmtMsgBundle has an explicit null initializer, which runs after the superclass
		// constructor, so the bundle is loaded here even if createContextPanel already loaded it.
		initializeMessageBundle();
		// Writes into m_contextField, which createContextPanel creates, so the GUI must already be
		// built at this point.
		initializeFields();
		populateMCW();
		AdminWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, parent);
		this.setVisible(true);
	}

	private void initializeFields() {
		// A null or empty DN, or one whose CommonNameRec yields no DN, shows the same message text
		// instead of a context name.
		if (m_selectedContextDN != null && m_selectedContextDN.length() > 0) {
			CommonNameRec cnr = new CommonNameRec(m_selectedContextDN);
			String adminContextDN = cnr.getDN();
			String displayContext = null;
			if (adminContextDN == null)
				displayContext = m_esmtMsgBundle.getMessage("2134",false);
			else
				displayContext = cnr.getDNFirstAttribute(adminContextDN);
			m_contextField.setText(displayContext);
		}
		else
			m_contextField.setText(m_esmtMsgBundle.getMessage("2134",false));
	}	

	protected void initializeMessageBundle() {
		m_esmtMsgBundle = new MessageBundle("Esmt");
		m_esmtMsgBundle.setPackage(m_sPackage);
	}

	/**
	 * Called when the user clicks one of the rows in the table.
	 */
	public void rowSelected(GridEvent gridEvent) {
		enableConfirmButton();
	}

	/**
	 * Unused.
	 */
	public void rowSelecting(GridEvent gridEvent) {
	}

	/**
	 * Called when a user unclicks a row in the table.
	 */
	public void rowDeselected(GridEvent gridEvent) {
		// With multiple-row selection, removing one row can leave others selected, so the button
		// is disabled only when none remain.
		int[] rows = m_mcw.getGrid().getGridSelection().getSelectedRows();
		if (rows == null || rows.length == 0)
			disableConfirmButton();
	}

	/**
	 * Unused.
	 */
	public void rowDeselecting(GridEvent gridEvent) {
	}

	/**
	 * Called by createGuiControl.
	 */
	protected EwtContainer createSelectionPanel(String[] headers) {
		EwtContainer      outerContainer = new EwtContainer();

		GridBagLayout     oGridBagLayout = new GridBagLayout();
		GridBagConstraints    oConstraints = new GridBagConstraints();

		outerContainer.setLayout( oGridBagLayout );
		// Build DataSource
		m_ds = new DataSource( headers, getEmptySet(headers));
		// Create MCWidget
		m_mcw = new MultiColumnWidget( m_ds, outerContainer );
		// The row listener drives the confirm button's state, and the mouse listener catches
		// double-clicks on the grid.
		m_mcw.getGrid().addRowSelectListener(this);
		m_mcw.getGrid().addMouseListener(this);
		
		m_mcw.getGrid().setGridSelection(new MultipleRowSelection());
		alignMCW();// align the MCW to looks nice
		setMCWConstraints(oConstraints);
		oGridBagLayout.setConstraints( m_mcw, setMCWConstraints(oConstraints) );
		outerContainer.add( m_mcw );
		return outerContainer;
	}

	/**
	 * Builds the dialog contents.
	 */
	protected void createGuiControl() {
		EwtContainer     contentPanel;
		// switch cursor
		setDialogSize();
		AdminWindowsUtil.setCursor( Cursor.WAIT_CURSOR,m_frame );
		// add listeners
		this.addWindowListener( this );
		this.addKeyListener( this ); // listen for keystrokes aswell

		setLayout( new BorderLayout() );
		// add button panel
		m_buttonPanel = createButtonPanel();
		// add content panel

		contentPanel = createSelectionPanel( m_headers );
		// The context panel goes at the top, the role grid fills the centre, and the buttons go at
		// the bottom.
		add(  createContextPanel(), BorderLayout.NORTH );
		add( contentPanel, BorderLayout.CENTER );
		add( m_buttonPanel, BorderLayout.SOUTH  );

		AdminWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, m_frame );

		debug("createGuiControl exit");
	}

	protected EwtContainer createContextPanel()	{
		EwtContainer panel = new EwtContainer();
		GridBagLayout gblayout = new GridBagLayout(); 
		panel.setLayout(gblayout);

		// Covers a call that comes before the constructor's own initializeMessageBundle.
		if (m_esmtMsgBundle == null) {
			initializeMessageBundle();
		}

		String adminContext = m_esmtMsgBundle.getMessage("2593",false);
		LWLabel adminLabel = new LWLabel(adminContext, 1);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill   = GridBagConstraints.HORIZONTAL;    
		constraints.insets = new Insets(5, 5, 1, 1);
		gblayout.setConstraints(adminLabel, constraints);
		panel.add(adminLabel);

		m_contextField = new LWTextField();
		m_contextField.setEditable(false);
		GridBagConstraints constraints2 = new GridBagConstraints();
		constraints2.gridwidth  = GridBagConstraints.REMAINDER; 
		constraints2.anchor     = GridBagConstraints.NORTHWEST;
		constraints2.weightx    = 1.0;
		constraints2.fill       = GridBagConstraints.HORIZONTAL;
		constraints2.insets     = new Insets(1, 1, 1, 1);
		gblayout.setConstraints(m_contextField, constraints2);
		panel.add(m_contextField);
		return panel;
	}	

	public void mouseClicked(MouseEvent e) {
		// A double-click anywhere on the grid confirms whatever rows are selected at that moment.
		if (e.getSource() == m_mcw.getGrid() && e.getClickCount() == 2)
			onConfirm();

	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	protected void onConfirm() {
		// The returned array is the grid's current selected row indices, or null or empty when
		// nothing is selected.
		int[] selectedRows = updateUserBySelection();
		if (selectedRows != null && selectedRows.length > 0) {
			Vector multiSelection = new Vector();
			for (int i=0; i<selectedRows.length; i++) {
				// Column 0 and column 1 of the row are paired with the stored DN for that row. The
				// caller must be an EsmoEnterpriseRolesPropertyPage, or the cast below throws.
				multiSelection.addElement(new NameValue((String)m_ds.getData(0,selectedRows[i]), 
					(String)m_ds.getData(1,selectedRows[i]), m_enterpriseRoleDNList[selectedRows[i]]));				
			}
			debug("vector size = " + multiSelection.size());
			debug("vector  = " + multiSelection.toString());
			((EsmoEnterpriseRolesPropertyPage)m_caller).setMulSelection(multiSelection);

			debug("onConfirm: enter..");
			// Only the first selected row is passed as the single selection, for example row 3
			// when rows 3 and 5 are selected.
			String[]            selstrings = new String[2];
			selstrings[0] = (String)m_ds.getData(0, selectedRows[0]);
			selstrings[1] = (String)m_ds.getData(1, selectedRows[0]);

			m_caller.setSelection(selstrings);
			m_caller.setSelectionAccepted(true);
			dispose();
		}
		else onCancel();
	}

	protected int[] updateUserBySelection() {
		Vector v = new Vector();
		String[]selection = null;

		int[] rows = m_mcw.getGrid().getGridSelection().getSelectedRows();
		if (rows != null && rows.length > 0) {
			for( int ia  = 0; ia<rows.length; ia++ )
				v.addElement( (String)m_ds.getData(1, rows[ia]) );
		}     
		if( v.size() > 0 ) {
			String[]            answer = new String[v.size()];
			v.copyInto(answer);
		}
		return rows;
	}

	protected void onCancel() {
		// Marks the selection as rejected and clears it before closing, so the caller does not act
		// on an earlier selection.
		m_caller.setSelectionAccepted(false);
		m_caller.setSelection(null);
		dispose();
	}

	private void populateMCW() {
		debug("populateMCW enter..");
		if (m_caller != null) {
			CommonNameRec cnr = new CommonNameRec();  
			String[] info = {"", ""};
			// Empties the grid first, so grid row numbers start at 0 and match the indices written
			// into m_enterpriseRoleDNList.
			clearWidgetData(); 

			DataSource ds = m_caller.getDataSource();
			String enterpriseRoleDN = "";
			if (ds != null)  {
				// For each index below the caller's column count, entry (i, 0) is kept as that
				// row's DN. The grid row shows the first attribute of entry (i, 0) and of entry
				// (i, 1).
				m_enterpriseRoleDNList = new String[ds.getColumnCount()];
				for (int i=0; i<ds.getColumnCount(); i++) {
					enterpriseRoleDN = (String)ds.getData(i, 0);
					m_enterpriseRoleDNList[i] = enterpriseRoleDN;
					cnr.setDN(enterpriseRoleDN);
					info[0] = cnr.getDNFirstAttribute();
					cnr.setDN((String)ds.getData(i, 1));
					info[1] = cnr.getDNFirstAttribute();
					m_mcw.addData(info);
				}
			}

		}
		else debug("populateMCWm_caller is null!");
	}  

	/**
	* alignMCW: do sizing of columns, etc, before displaying the item(s)..
	* <P>
	**/
	public void alignMCW() {
		debug("alignMCW: enter..");
		if (m_mcw != null) {
			VtxSTableUtil.autoResizeAllColumns (m_mcw.getTable());
			// Both columns take the extra width when the widget grows.
			m_mcw.addExpandingColumn(0);
			m_mcw.addExpandingColumn(1);
		}
		else debug("alignMCW: no mcw!");
	}

	private void clearWidgetData() {
		// Replacing the data with the one-row empty set and then removing that row leaves the data
		// source with the headers and no rows.
		m_ds.replaceDataSet(m_headers, getEmptySet(m_headers) );
		m_ds.removeDataAt(0);
	}

	private String[][] getEmptySet(String[] headers) {
		// For example, two headers give {{"", ""}}: one row holding one empty string per column.
		int width = headers.length;
		String[]a = new String[width];

		for (int i = 0; i < width; i++){
			a[i] = "";
		}

		String[][] b = new String[][] {a};

		return b;
	}

	private GridBagConstraints setMCWConstraints(GridBagConstraints oConstraints) {
		oConstraints.fill = GridBagConstraints.BOTH;
		oConstraints.gridx  = 0;	// Left cell.
		oConstraints.gridy  = 0;	// Top cell.
		oConstraints.anchor = GridBagConstraints.NORTH;
		oConstraints.weightx = 1.0;
		oConstraints.weighty = 1.0;
		return oConstraints;
	}

	protected void setDialogSize() {
		// The fixed 400x330 size and the resizing lock keep the layout at the size it was built
		// for.
		setSize(400, 330);
		setResizable(false);
	}

	protected void debug( String str ) {
		AdminTRACE.out( "EsmtListChoiceDialog: " + str );
	}

}

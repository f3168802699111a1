/*
 * Shows a SQL log table in the shared table browser, adding a purge button for super users and
 * limiting non-super users to their own rows. Callers set the super-user flag, user name and
 * repository name, then call init. init reads the flag and the user name to build the row filter.
 * After super.init it sets the frame title and help and counts rows to enable or disable purge.
 * Purging opens a non-modal VtosPurgeDialog, and a successful deleteAllRows disables purge again.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reports.ReportGenerator;

/**
 * SQLLogVtosDataBrowser is the main entry point and command processor for the SQLLog
 * file browser. It looks the same as the default table browser,
 * except for an additional button.
 *
 */
public class SQLLogVtosDataBrowser extends VtosDataBrowser implements ActionListener
{
	//define data members
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	/**
	 * Defaults to true, so unless setIsSuperUser(false) is called, no user filter is applied in
	 * init and the purge button is added.
	 */
	private boolean m_bIsSuperUser = true;
	private PushButton m_purgeButton;
	/**
	 * Read by init for the non-super-user row filter and by onExtractTable for the report header,
	 * so it must be set before either runs.
	 */
	private String m_omsUserName = "";
	/**
	 * Used only in the extract report header.
	 */
	private String m_repName = "";

	public SQLLogVtosDataBrowser(VtosBrowsableObject browsableTable, VdbIDLSession idlSession,
								  String projectString, ImageLoader imgContainer, BufferedFrame buf)
	{
		super(browsableTable, idlSession, projectString, imgContainer, buf);
	}

	public void setIsSuperUser(boolean bIsSuperUser)
	{
		m_bIsSuperUser = bIsSuperUser;
	}

	public void setOmsUserName(String omsUserName)
	{
		m_omsUserName = omsUserName;
	}

	public void setRepName(String repName)
	{
		m_repName = repName;
	}

	protected void addUpdateTableToggleButton(){
		ImageBundle imgBundle = new ImageBundle(m_imgContainer, "Vtos");
		Image button = null;
		button = imgBundle.getImage("1201");

		// toggleUpdateTable and m_toolbar are inherited fields; only the image, tool bar item and
		// help text are set here.
		toggleUpdateTable = new ToolBarCommandToggleButton(7,
                                                           button);
		m_toolbar.addItem(toggleUpdateTable);
		toggleUpdateTable.setHelpText(m_msgBundle.getMessage("5822", false));
	}

	//Don't add command line button, apply, reset
    protected void addToolBarButtons(){
    	addUpdateTableToggleButton();
		// Update mode starts off, in line with the browser being made read-only in init.
		enableUpdateTableMode(false);

		addGraphicalTaipanToggleButton();

		ToolBarSeparator separator = new ToolBarSeparator();
        separator.setSize(10);
    	m_toolbar.addItem(separator);

        addExtractTableButton();
        // The extract button starts disabled here.
        enableExtractTableButton(false);
    }

    protected void buildButtonPanel(){
    	//Add Purge only for a super user
    	if(m_bIsSuperUser){
    		// For other users m_purgeButton stays null, which is why enablePurge checks for null.
    		addPurgeButton();
    	}

    	addApplyButton();
    	addCancelButton(m_vtoMsgBundle.getMessage("3002", false));
    	addHelpButton();
    }

    protected boolean deleteAllRows(){
    	// Purge is disabled only when the base deletion reports success, because the table is then
    	// empty.
    	boolean bDeleted = super.deleteAllRows();
    	if(bDeleted){
    		enablePurge(false);
    	}
    	return bDeleted;
    }

    protected PushButton addPurgeButton(){
		m_purgeButton = new PushButton(m_msgBundle.getMessage("5812", false));
        m_purgeButton.setLeftmost(true);
        m_purgeButton.setRightmost(true);
        buttonPanel.addOption(m_purgeButton);
        // Clicks arrive in actionPerformed, which routes them to onPurge.
        m_purgeButton.addActionListener(this);
        return m_purgeButton;
    }

	public void init()
    {
        //set column width
    	int[] nWidth = {100, 90, 80, 160, 200};
    	// One width per displayed column, in column order; five entries are given.
    	overrideTableColumnWidths(nWidth);

        //Set READ ONLY
        setAlwaysReadOnly();

        //Set Query Clause
        if(!m_bIsSuperUser){
        // Quotes in the user name are doubled so it stays a single SQL literal
        String safeUserName = m_omsUserName == null ? null : m_omsUserName.replace("'", "''");

        // For a user named O'Neil the clause becomes WHERE ("OEMUSERNAME" = 'O''Neil'). The AND
        // form holds the same test for joining to another condition. Both are set ahead of
        // super.init.
        StringBuffer initWhereClause = new StringBuffer();
        initWhereClause.append("WHERE (\"OEMUSERNAME\" = '");
        initWhereClause.append(safeUserName);
        initWhereClause.append("') ");
        setInitWhereClause(initWhereClause.toString());

        StringBuffer initAndClause = new StringBuffer();
        initAndClause.append(" AND (\"OEMUSERNAME\" = '");
        initAndClause.append(safeUserName);
        initAndClause.append("') ");
        setInitAndClause(initAndClause.toString());
        }
        super.init();

        //Set Help information
        BufferedFrame buf = getFrame();
        buf.setTitle(m_vtoMsgBundle.getMessage("10027", false));
        buf.setHelpBook("master");
        buf.setHelpTopic("SQLLogVtosDataBrowser");

        //Set tooltip client of the grid
        getDataTable().getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());

        // Stays 0 if the count fails with a lost connection or SQL error, and purge is then
        // disabled.
        int nRowCount = 0;
        try
        {
            nRowCount = getNumRowsInfo();
        }
        catch(VdbLostConnectionException e)
        {e.printStackTrace();}
        catch(VdbSQLException e)
        {e.printStackTrace();}

        //disable purge if table is empty
        enablePurge(nRowCount != 0);
    }

    /**
     * Does nothing when no purge button was created, as for non-super users.
     */
    void enablePurge(boolean bEnable){
    	if(m_purgeButton != null){
    		m_purgeButton.setEnabled(bEnable);
    	}
    }

    void onPurge(){
    	VtosPurgeDialog vtosPurgeDialog = new VtosPurgeDialog(this);
    	// Non-modal, so the browser stays usable while the purge dialog is open.
    	vtosPurgeDialog.setModal(false);
    	vtosPurgeDialog.show();
    }

    public void actionPerformed(ActionEvent evt){
    	// The base class handles its own buttons first; the purge button is checked afterwards.
    	super.actionPerformed(evt);

    	if (evt.getSource() == m_purgeButton)
   		{
   			onPurge();
   		}
    }

    protected void onExtractTable()
	{
    	ExtractableSpreadTable extTable = getDataTable();
    	extTable.setHTMLTitle(m_msgBundle.getMessage("5821", false));
        extTable.setFileNameDefault("oemsql");
        extTable.setExtractDiboxTitle(m_msgBundle.getMessage("5820", false));

        // The header has two lines, the repository name and then the user name, each after a label
        // from the Vtc bundle.
        StringBuffer tmpStr = new StringBuffer();
        tmpStr.append(MessageBundle.getMessageBundle("Vtc").getMessage("3508", false));
        tmpStr.append(m_repName);
        tmpStr.append("\n");
        tmpStr.append(MessageBundle.getMessageBundle("Vtc").getMessage("6800", false));
        tmpStr.append(m_omsUserName);

        extTable.setDetailsHeader(tmpStr.toString());
        extTable.doExtract(getFrame(), ReportGenerator.getWebApplicationContext());
	}

}

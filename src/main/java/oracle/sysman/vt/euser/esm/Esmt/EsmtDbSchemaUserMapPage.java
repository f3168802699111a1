/*
 * Lets the user edit the mappings between database schemas and directory entries under m_baseDN,
 * shown as a three-column table of schema, directory entry and level. populateMCW clears the
 * table, fetches the current mappings from the client and adds one row per mapping.
 * setClientUpdate turns every row back into a Mapping, fetches the current mappings again, and
 * hands both sets to the client as a MappingSet. Every text getter reads m_msgBundle, so
 * initializeMessageBundle must run before any of them.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDbSchemaUserMapPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbSchemaUserMapPage extends EsmoDbSchemaUserMapPage
{

	protected EsmcEdClient  m_client = null;
	protected MessageBundle m_msgBundle = null;
	/**
	 * Mappings last fetched for m_baseDN. populateMCW and setClientUpdate refill this, and
	 * populateMultiColumnWidget reads it without a null check.
	 */
	private Mapping[] m_mappings = null;
	private EsmoPageControl  m_pageControl = null;
	private String m_title =  null;

	public EsmtDbSchemaUserMapPage(EsmoPageControl pc, String title)
	{
		this(pc, title, "");
	}

    public EsmtDbSchemaUserMapPage(EsmoPageControl pc, String title,
                                   String action) {

        super(pc, title, action);
		debug("EsmtDbSchemaUserMapPage :: enter");

		m_pageControl = pc;
		// The page control's client object must be an EsmcEdClient, or this cast throws
		// ClassCastException.
		m_client = (EsmcEdClient)pc.getClientObject();
		m_title = title;

        String helpBook = "master";
        String helpTopic = "EsmtDbSchemaPage";
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);

    }
 
    public void initializePage()
    {
        super.initializePage();
		debug("EsmtDbSchemaUserMapPage :: initializePage enter");
    }

	/**
	 * Rebuilds the full mapping list from the table and records on the client how it differs from
	 * the directory. Each row becomes one Mapping under m_baseDN, with the schema as its target,
	 * the entry as its single value and a level parsed from the row text.
	 */
	public void setClientUpdate()
	{
		debug("setClientUpdate:: enter");
		m_pageControl.setSelectedPropertyPage(this);
		EsmcEdAction action = getAction();
		m_client.setAction(action);

		int size = m_selectedDataSource.getRowCount();
		Mapping[] updMoms = new Mapping[size];
		for( int i = 0; i < size; i++ )
		{
			// Columns: 0 = schema, 1 = directory entry, 2 = level
			String dirUserObjDN =
				(String) m_selectedDataSource.getData(1 ,i);
			String dbSchemaDN =
				(String) m_selectedDataSource.getData(0,i);
			String levelText =
				(String) m_selectedDataSource.getData(2,i);
			int levelValue;
			// Only text equal to the entry-level string, ignoring case, gives ENTRY_LEVEL_MAPPING.
			// Null or any other text, such as the subtree string, gives SUBTREE_LEVEL_MAPPING.
			if( levelText !=null && levelText.equalsIgnoreCase(this.getEntryLevelText()))
				levelValue = Mapping.ENTRY_LEVEL_MAPPING;
			else
				levelValue=  Mapping.SUBTREE_LEVEL_MAPPING;
			Mapping mapping =null;
			mapping = new Mapping(m_baseDN);
			mapping.setTarget(dbSchemaDN);
			mapping.addValue(dirUserObjDN);
			mapping.setMappingLevel(levelValue);

					updMoms[i] = mapping;


		}// for

		MappingSet ms = null;
		try
		{
			// If this fetch fails, the trace is printed and m_mappings keeps its earlier value,
			// which may be null.
			m_mappings = m_client.getSchemaMappings(m_baseDN);
		}catch( Exception e)
		{
			e.printStackTrace();
		}
		// Pairs the existing mappings with the rows rebuilt from the table; the client receives
		// this pair as the changed mappings.
		ms = new MappingSet(m_mappings,updMoms);
		boolean toAdd = false;
		toAdd = ms.newMappings();
		toAdd = ms.removedMappings();
		m_client.setChangedMappings(ms);

}// setClientUpdate

    protected void onCreateHorizButtonsPage()
	{

			debug("onCreateHorizButtonsPage :: enter");

	        GridBagLayout gbl = new GridBagLayout();
			setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();


			EwtContainer selectedPanel = null;
			//Create Selected Panel
			{
				selectedPanel = createSelectedGridPanel();

				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				gbc.anchor = gbc.NORTHWEST;
				gbc.fill = gbc.BOTH;
				gbc.gridwidth = gbc.REMAINDER;
				gbc.insets = new
					Insets(1, 1, 1, 1);
				gbl.setConstraints(selectedPanel, gbc);
				this.add(selectedPanel);
			}

    }

	/**
	 * m_msgBundle is null until initializeMessageBundle has run, so calling this earlier throws
	 * NullPointerException.
	 */
	protected String getMessage(String key)
	{
		return m_msgBundle.getMessage(key, false);
	}

    public EsmcEdClient getClientObjectForDialog()
    {
        return m_client;
    }

    protected void initializeMessageBundle()
    {
        super.initializeMessageBundle();
		debug("initializeMessageBundle :: enter");

        m_imgBundle = new AdminImage("Esmt");
		m_msgBundle = new MessageBundle("Esmt");

		// Set the resource package name in the MessageBundle
        m_msgBundle.setPackage("oracle.sysman.resources");

	}

	/**
	 * For each mapping, adds a row of its target, its first value and its level text. A mapping
	 * with a null or empty value list gets no row, so setClientUpdate will not rebuild it, and
	 * values after the first are not shown.
	 */
	protected void populateMultiColumnWidget()
	{
		debug("populateMultiColumnWidget :: enter");
					String levelText = "";
					int size = m_mappings.length;
					Mapping aMapping = null;
					for( int j = 0; j < size; j++ )
					{
						aMapping = m_mappings[j];
						String dbSchemaDN = aMapping.getTarget();
						Vector v = aMapping.getValues();
						int mLevel = aMapping.getMappingLevel();
						if( v != null && v.size()>0 )
						{
							String dirUserObjectDN = (String) v.elementAt(0);
							levelText = getMappingTextForMappingLevel (mLevel);
							String[] rowData = { dbSchemaDN,
												 dirUserObjectDN,
												 levelText
												 };
							m_selectedDataSource.addData(rowData);

						}
					}
	} //populateMultiColumnWidget



/**
 * Only SUBTREE_LEVEL_MAPPING gives the subtree text; any other level shows as entry level, which
 * setClientUpdate reads back as ENTRY_LEVEL_MAPPING.
 */
private String getMappingTextForMappingLevel ( int mLevel )
{
		String levelText = null;
		if( mLevel == Mapping.SUBTREE_LEVEL_MAPPING )
			levelText = this.getSubtreeLevelText();
		else
			levelText =  this.getEntryLevelText();
		return levelText;
}


    /**
     * Fills rows only when at least one mapping comes back. On a client error the table stays
     * cleared and an alert titled with the page title shows the error message.
     */
    protected void populateMCW()
	{
				// clear the multicolumnwidget before populating it
				clearMCWData();

		try
		{
			m_mappings = m_client.getSchemaMappings(m_baseDN);
			debug("populateMCW: mapping length " + ((m_mappings == null) ? 0 : m_mappings.length));
			debug("populateMCW: end of getting schema mappings");
			int size = (m_mappings == null) ? 0 : m_mappings.length;
			if (m_mappings != null)
			{
				// Size > 0 occurs when DBSchemas and DirecUserobject has been mapped
				if( size > 0 )
				{
					populateMultiColumnWidget();
				}
		   }
	} catch (EsmcEdClientException e)
	{
			debug("getSchemaMappings hint=" + e.hint);
			debug("getSchemaMappings additional error=" + e.m_additionalError);
			AlertUtil alert = new AlertUtil();
			alert.showErrorMessage(this.getFrame(),
			e.message,
			m_title);

    }
 } //populateMCW




public void clearMCWData()
{

	// Sets the headers with one row of empty strings, then removes that row, so the widget ends
	// with the current headers and no rows.
	m_selectedDataSource.replaceDataSet(getMCWHeaders(),getEmptySet(getMCWHeaders() ));
	m_selectedDataSource.removeDataAt(0);

}
/**
 * Builds a single row with one empty string per header; for three headers that is one row of three
 * empty cells.
 */
private String[][] getEmptySet(String [] headers)
{
	int size = headers.length;
	String [] emptyArray = new String[size];
	for (int i =0; i< size; i++)
	{
		emptyArray[i] = "";

	}
	return new String[][] {emptyArray};
}




    /*
     *   Protected abstract methods that define the text that
	 *   changes for specific dialog
     */
    protected String getDialogTitleMessage()
    {
        return m_msgBundle.getMessage("3203", false);
    } //getDialogTitleMessage

    protected String getAddMessage()
    {
		// add
        return m_msgBundle.getMessage("2444", false);

    } // getAddMessage

    protected String getRemoveMessage()
    {
		// remove
        return m_msgBundle.getMessage("2410", false);

    } // getRemoveMessage

    protected String getReportMessage()
    {
		// report
        return m_msgBundle.getMessage("2450", false);

    } // getReportMessage

	/**
	 * Header order must match the row order in populateMultiColumnWidget and the indexes read in
	 * setClientUpdate: 0 schema, 1 entry, 2 level.
	 */
	protected String[] getMCWHeaders ()
	{

        String[] headers = { getSchemaText(), getEntryText(), getLevelTitle() };
        return headers;
	}

	protected String getSchemaText()
	{
        return m_msgBundle.getMessage("2554");

	}

	protected String getLevelTitle()
	{
        return m_msgBundle.getMessage("5604");
	}

protected String getEntryText()
{
		// Entry
        return m_msgBundle.getMessage("2553");

}
protected String getSubtreeLevelText()
{
		// Subtree level
        return m_msgBundle.getMessage("2556");

} //getSubtreeLevelText
protected String getEntryLevelText()
{
		// Entry level
        return m_msgBundle.getMessage("2555");

} //getEntryLevelText

    /*
     * Called each time the Datasource for a page is created or changes
     */
    public void notifyDataSourceChange()
    {
		debug("notifyDataSourceChange :: enter EsmtDbSchemaUserMap");
    }//notifyDataSourceChange

    public void debug(String msg)
        {
        AdminTRACE.out("EsmtDbSchemaUserMap: " + msg);
    } //debug

}

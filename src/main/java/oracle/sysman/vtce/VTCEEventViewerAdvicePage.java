package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.help.library.helpbook.OhtParser;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that shows advice for the event occurrence selected in its list. Each advice file
 * is found through a per-cartridge topic table, which is loaded once from that cartridge's OHT
 * file.
 */
public class VTCEEventViewerAdvicePage extends VtoPropertyPage
														  implements	GridRowSelectListener, PropertyChangeListener
{

	private final static String	HTML_BASE_PACKAGE		= "vtc";
	private final static String	HTML_ADVICE_DIR			= "advice";
	private final static String	HTML_DEFAULT_ADVICE	= "vtcAdvice_Default.html";

	private final static String	OHT_FILENAME_EXT		 = ".oht";

	/**
	 * Cartridge used for every advice row whose file name is not "dgmetric".
	 */
	private final static String	TCL_EVENT_ID			 = "tcladv";

	// Number of OHT files (using this to dimension the hashtable).
	private final static int		OHT_FILES				= 6;

	// Initial capacity of the OHT topic hashtables
	private final static int		OHT_HASH_CAPACITY		 = 100;

	// Column numbers for HelpID query
	private final static int		COMPANY_COLUMN 	= 5;
	/**
	 * Data-source columns 5 to 8 are joined with "_" in this order to form the help ID that is
	 * looked up in the topic table.
	 */
	private final static int		ORGANIZATION_COLUMN	= 6;
	private final static int		PRODUCT_COLUMN 	= 7;
	private final static int		FILENAME_COLUMN = 8;

	// Panels
	private VtxGBPanel m_panelMain;

	// Client Object.
	protected VTCEEventViewer 			m_client;


	private VtceEventOccurrenceAdvice	  m_occurrenceAdvice;

	private Grid					   			m_gridOccurrenceAdvice;

	/**
	 * Keyed by cartridge name. Filled only by createOHTHash and never emptied, so each cartridge
	 * is loaded at most once while its OHT resource resolves.
	 */
	private Hashtable													m_hashOHT;
	private Hashtable													m_hashOHTReverse;
	private String															m_strCartridgeCurrent;
	/**
	 * Last URL shown. Selecting a row that maps to the same URL skips opening it again.
	 */
	private String															m_strCurrentURL;


public VTCEEventViewerAdvicePage(String strPageName, VTCEEventViewer client)
{
	super(strPageName);

	m_strCurrentURL = "";
	m_strCartridgeCurrent = "";
	m_client = client;

	// Set help topic
	setHelpBook("master");
	setHelpTopic("VTCEEventViewerAdvicePage");

	setUIDeferred(true);
}

/**
 * Associates VboObj with the property sheet page. Overriding because this page
 * does not use the VboObject in a standard manner.
 */
public void setObject(VboObject obj)
{

}

public void setObject(VtoObject obj)
{
	super.setObject(obj);
	// Throws ClassCastException unless obj is a VTCEEventViewer.
	m_client = (VTCEEventViewer) obj;
}

/**
 * Returns the associated backend object.
 */
protected VboObject getObject()
{
	return( m_client.getBackendObj() );
}

/**
 * Creates and lays out the graphical user interface of the page.
 */
protected void onCreatePage()
{
	// Create Base panel
	createBasePanel();
}

/**
 * Nothing to update for this page.
 */
protected void updateObject()
{

}

/**
 * Cleanup routine for the Advice Page.
 */
protected void cleanup()
{
    VxxtTRACE.out( "Cleanup: Event Viewer Advice Page" );

    m_occurrenceAdvice.doCleanUp();

    m_occurrenceAdvice = null;
    m_client = null;

	super.cleanup();
}

/**
 * Creates the base panel for the Advice Page.
 */
private void createBasePanel()
{
	setLayout(new BorderLayout());

	m_panelMain = new VtxGBPanel();

	loadICEBrowserClasses();

	// Advice List
	m_occurrenceAdvice = new VtceEventOccurrenceAdvice(
																	this, EventPane.getPane(),
																	m_client
																	);
	m_occurrenceAdvice.init();

	m_panelMain.add(m_occurrenceAdvice, 0, 0, 1, 1,
						 3, 18,
						 0.00, 1.0, 15, 10, 10, 0);

	add(m_panelMain, BorderLayout.CENTER);

	// Create Hashtable for EM Extension OHT
	m_hashOHT =
				new Hashtable(OHT_FILES);

	// Both tables exist only after onCreatePage. createOHTHash dereferences m_hashOHT and throws
	// if called before then.
	m_hashOHTReverse =
				new Hashtable(OHT_FILES);

} // END: createBasePanel()

private HashMap getHashMap(Hashtable hashtable)
{
	HashMap hashmap 	= new HashMap();
	Enumeration en 	= hashtable.keys();

	while(en.hasMoreElements())
	{
		Object obj = en.nextElement();
		hashmap.put(obj, hashtable.get(obj));
	}

	return hashmap;
}

/**
 * Returns the cached topic table for the cartridge, or loads it from
 * vtc/advice/<cartridge>/<cartridge>.oht. For example, "tcladv" gives
 * vtc/advice/tcladv/tcladv.oht. Returns null, and caches nothing, only when the help ID class
 * cannot be loaded.
 */
private Hashtable createOHTHash(String strCartridge)
{
	String strOHTLocation	= null;
	URL ohtURL = null;
	Hashtable hashTopics = null;
	Hashtable hashTopicsReverse = null;

	// See if we already have Hashtable for this cartridge
	hashTopics = (Hashtable)m_hashOHT.get(strCartridge);

	if(hashTopics != null)
		return(hashTopics);

	// Create Hashtable.
	hashTopics 	= new Hashtable(OHT_HASH_CAPACITY);
	hashTopicsReverse = new Hashtable(OHT_HASH_CAPACITY);

	// Load Advice topics
	StringBuffer stb = new StringBuffer();
	stb.append(HTML_BASE_PACKAGE).append( "/" ).append(HTML_ADVICE_DIR)
         	 .append( "/" ).append( strCartridge ).append( "/" ).append(strCartridge)
         	 .append( OHT_FILENAME_EXT );

  strOHTLocation = stb.toString();

  try
  {
  	ohtURL	= getResourceURL(strOHTLocation);
  }
  catch (ClassNotFoundException e)
  {
  	VxxtTRACE.out( "URL to OHT Not Found: " +  strOHTLocation );
  	VxxtTRACE.out( e );
  	return(null);
  }
	VxxtTRACE.out( "URL to OHT: " +  ohtURL );

  // A null URL (resource absent) skips parsing but still caches the table, so that cartridge is
  // not looked up again.
  if(ohtURL != null)
  {
  	HashMap mapTopics = getHashMap(hashTopics);
  	HashMap mapTopicsReverse = getHashMap(hashTopicsReverse);
  	OhtParser.getTopicsHashMap(
  				ohtURL, strCartridge,
  				mapTopics, mapTopicsReverse
  				);
  	hashTopics.putAll(mapTopics);
  	hashTopicsReverse.putAll(mapTopicsReverse);
  }

  // Register Hashtable for this cartridge
  m_hashOHT.put(strCartridge, hashTopics);
	m_hashOHTReverse.put(strCartridge, hashTopicsReverse);

	VxxtTRACE.out( "OHT Hashtable for " +  strCartridge + ": " +
								hashTopics.toString() );

	VxxtTRACE.out( "OHT Hashtable (REVERSE) for " +  strCartridge + ": " +
								hashTopicsReverse.toString() );

	return(hashTopics);
}

/**
 * Sets the property Modified attribute for the Advice Page.
 *
 * @param state The state of the property page.
 */
private void setPropertyPageModified(boolean state)
{
	// Set it.
	setModified(state);
}


/**
 * Sets the property Modified attribute for the Advice Page.
 *
 * @param state The state of the property page.
 * @param paneNum The identification number of the pane.
 */
private void setPropertyPageModified(boolean state, int paneNum)
{
	// Set it.
	setModified(state);
}

public VTCEEventViewer getClient()
{
	return(m_client);
}

/**
 * 	Get resource url
 */
private URL getResourceURL(String strResource) throws ClassNotFoundException
{
	if(strResource == null)
		return(null);

	Class class_;

  // resolve class
      class_ = Class.forName("oracle.sysman.help.VtcHelpID");
	// The name has no leading "/", so it resolves relative to the class's package.
	// vtc/advice/x/x.oht becomes oracle/sysman/help/vtc/advice/x/x.oht.
	return(class_.getResource(strResource));
}

/**
 * Initializes the Advice grid.
 */
protected void initializePage()
{
	// Needs m_occurrenceAdvice, so onCreatePage must have run first.
	m_gridOccurrenceAdvice =
										m_occurrenceAdvice.getMultColWidget().getTable().getGrid();

	m_gridOccurrenceAdvice.addRowSelectListener(this);

	m_gridOccurrenceAdvice.getGridSelection().setRowSelected(0, true);
	m_panelMain.invalidate();
	m_panelMain.doLayout();
}

/**
 * Displays the appropriate advice content for the currently
 * selected event occurrence.
 *
 * @param company
 * @param organization
 * @param product
 * @param filename
 */
private void displayAdviceHTML(String company, String organization,
															  String product, String fileName)
{
	// Current URL
	String strURL = "";

	// Current target
	String strTarget	= "";

	// Help ID parts
	String strHelpID	= "";
	String strHelpFile	= "";

	// URL
	URL url	= null;

	// File Location
	String strFileLocation	= "";

	// OHT for cartridge
	Hashtable hashOHT = null;

	// Construct full help ID from provided data
	StringBuffer stbHelpID = new StringBuffer();
	// Help ID is company_organization_product_fileName. For example, "a","b","c","d" gives
	// "a_b_c_d", and a null part appends the text "null".
	stbHelpID.append(company);
	stbHelpID.append("_").append(organization);
	stbHelpID.append("_").append(product);
	stbHelpID.append("_").append(fileName);
	// For "dgmetric" rows the cartridge keeps whatever value it had before. fileName must not be
	// null.
	strHelpID = stbHelpID.toString();

	// Non-dgmetric advice uses the TCL cartridge
	if(!fileName.equals("dgmetric"))
		m_strCartridgeCurrent = TCL_EVENT_ID;

	// Load OHT for the current cartridge
	if(m_strCartridgeCurrent.length() > 0)
		hashOHT = createOHTHash(m_strCartridgeCurrent);
	else
		hashOHT = null;

	// Debug
	VxxtTRACE.out( "Advice Help ID: " +  strHelpID );

	// Get Help FILE from Help ID
	if(hashOHT != null)
		strHelpFile = (String)hashOHT.get(strHelpID);

	// Debug
	VxxtTRACE.out( "Advice Help File: " +  strHelpFile );

	// Entered with an empty name when no topic table was loaded. Skipped when the table has no
	// entry for the ID.
	if(strHelpFile != null)
	{
	  // Get URL to Help FILE
    try
    {
    	StringBuffer stb = new StringBuffer();
    	stb.append(HTML_BASE_PACKAGE).append( "/" ).append(HTML_ADVICE_DIR)
						 	 .append( "/" ).append( m_strCartridgeCurrent ).append( "/" ).append(strHelpFile);
      strFileLocation = stb.toString();
      // Debug
    	VxxtTRACE.out( "Advice URL (HELP): " +  strFileLocation );
    	url = getResourceURL( strFileLocation );
    }
    catch (ClassNotFoundException e)
    {
    	VxxtTRACE.out( e );
      url = null;
    }

    // Debug
    VxxtTRACE.out( "Advice Resource URL (HELP): " +  url );

	}

	// If no Help FILE, display default page
	if(url == null)
	{
		// Fallback path is vtc/advice/<cartridge>/vtcAdvice_Default.html.
		StringBuffer stb = new StringBuffer();
		stb.append(HTML_BASE_PACKAGE).append( "/" ).append(HTML_ADVICE_DIR)
					 .append( "/" ).append( m_strCartridgeCurrent ).append("/").append(HTML_DEFAULT_ADVICE);

		strFileLocation = stb.toString();
		// Debug
		VxxtTRACE.out( "Advice URL (DEFAULT): " +  url );

		try
		{
			url = getResourceURL( strFileLocation );
		}
		catch (ClassNotFoundException e)
		{
			url = null;
			VxxtTRACE.out( e );
		}
		// Debug
		VxxtTRACE.out( "Advice Resource URL (DEFAULT): " +  url );

		// Didn't find default, done
		if(url == null)
		{
			// A single space can never equal a URL string, so the next URL found is opened even if
			// it matches the last one shown.
			if(m_strCurrentURL.length() > 0)
				m_strCurrentURL = " ";

			return;
		}
	}

  strURL 	= url.toString();

	// Debug
	VxxtTRACE.out( "Loading URL: " +  strURL );

	// Same URL as last time, so it is not opened again.
	if(!m_strCurrentURL.equals(strURL))
	{
		try
		{
			// Debug
			VxxtTRACE.out( "Appending Advice (HELP): " +  url.toString() );

			// Check that the advice URL can be opened
			updateHTML(url);
		}
		catch(IOException e)
		{
			VxxtTRACE.out( e );
		}
	}

	// Recorded even when opening failed, so a failing URL is not retried until another URL has
	// been shown.
	m_strCurrentURL = strURL;
}

public void propertyChange(PropertyChangeEvent pce) {
}

public void rowDeselected(GridEvent gridEvent) {
}

public void rowDeselecting(GridEvent gridEvent) {
}

/**
 * Intercepts the <BR> Selection of Occurrence <BR>
 * Display the selected messages.
 *
 * @param gridEvent the grid Event.
 */
public void rowSelected(GridEvent gridEvent)
{

    // Reads data-source columns 5 to 8 of the selected row. Each cast throws if a column holds a
    // non-String.
    String company = (String)m_occurrenceAdvice.getDataSource().getData(COMPANY_COLUMN, gridEvent.getRow());
    String organization = (String)m_occurrenceAdvice.getDataSource().getData(ORGANIZATION_COLUMN, gridEvent.getRow());
    String product = (String)m_occurrenceAdvice.getDataSource().getData(PRODUCT_COLUMN, gridEvent.getRow());
    String fileName = (String)m_occurrenceAdvice.getDataSource().getData(FILENAME_COLUMN, gridEvent.getRow());
    displayAdviceHTML(company, organization, product, fileName);
}


/**
 * Opens the URL and closes it straight away, without reading, so only an unreadable URL has an
 * effect: IOException reaches the caller.
 */
private void updateHTML(URL urlHTML) throws IOException
{
	InputStreamReader	inputRead;

 	inputRead = new InputStreamReader(urlHTML.openStream());
 	if(inputRead != null)
		inputRead.close();
}

public void rowSelecting(GridEvent gridEvent) {
}

/**
 * Loads the HTML browser classes in this order. The first missing class stops the rest, and the
 * failure is only traced, so page creation goes on.
 */
private void loadICEBrowserClasses()
{
  try
  {
  	Class.forName("ice.htmlbrowser.Browser");
  	Class.forName("ice.htmlbrowser.Box");
  	Class.forName("ice.htmlbrowser.BoxLineBreak");
  	Class.forName("ice.htmlbrowser.BoxWord");
  	Class.forName("ice.htmlbrowser.Parser");
  	Class.forName("ice.htmlbrowser.Tag");
  }
  catch(Exception e)
  {
	VxxtTRACE.out(e);
  }

}


/**
 * Advice list with two visible columns, event name and severity.
 */
public static class VtceEventOccurrenceAdvice extends VtceEventOccurrenceDetails
{
	private final VTCEEventViewerAdvicePage page;

	/**
	 * The page is kept so that headers are taken from its current client when they are built.
	 */
	VtceEventOccurrenceAdvice(VTCEEventViewerAdvicePage page,
								EventPane eventPane, VTCEEventViewer client)
	{
		super( eventPane, client );
		this.page = page;
	}

	protected Vector getColumnVector()
	{
		Vector columnVector = new Vector();

		// Event Name
		columnVector.addElement( "EVENT_NAME" );

		// Severity
		columnVector.addElement( "SEVERITY" );

		return( columnVector );
	}

	/**
	 * Header order must match getColumnVector: event name, then severity.
	 */
	protected String[] getColumnHeaders()
	{
		// Create array of column headers
		String headers[] = new String[2];

		// Event Name
		headers[0] = page.getClient().messageBundle.getMessage("4900", false);

		// Severity
		headers[1] = page.getClient().messageBundle.getMessage("4902", false);

		return( headers );
	}
}
}

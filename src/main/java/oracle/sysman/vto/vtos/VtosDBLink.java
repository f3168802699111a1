package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Vto object for a database link, backed by the VbosDBLink backend object.
 */

public class VtosDBLink extends VtoDBObject
{

	/**
	 * 
	 * Variable to hold string. Used for internationalisation
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	
	/**
	 * 
	 * Initialization constructor.
	 * 
	 */
	public VtosDBLink(String categoryName, VxxTargetCredentials creds, int style, VboDBServer server)
			throws VtoCreationFailureException
	{	
		// Each constructor except the server-only one names VbosDBLink as the backend class, which
		// getPageAt narrows to.
		super("oracle.sysman.vbo.vbos.VbosDBLink", categoryName, creds, style, server);
	}

	public VtosDBLink(VxxTargetCredentials creds, VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDBLink", creds, server);
	}

	public VtosDBLink(VtoObject src, VxxTargetCredentials creds, VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDBLink", src, creds, server);
	}

	public VtosDBLink(String categoryName, VdbIDLSession session, int style, VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDBLink", categoryName, session, style, server);
	}

	public VtosDBLink(VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDBLink", session, server);
	}

	public VtosDBLink(VtoObject src, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosDBLink", src, session, server);
	}

	public VtosDBLink(VboDBServer server) throws VtoCreationFailureException
	{
		// Passes only the server; the backend class is left to the superclass.
		super(server);
	}


	/**
	 * 
	 * Gives the type identifier of the database link object.
	 */
	
	public String getType()
	{
		return "oracle_sysman_dblink";
	}
	
	/**
	 * 
	 * Gives count of basic pages. =1.
	 */
	
	public int getNumBasicPages()
	{
		return 1;
	}
	/**
	 * 
	 * Gives count of Adavnced pages. =1.
	 */
	
	public int getNumAdvancedPages()
	{
		return 1;
	}

	/**
	 * 
	 * Takes the localized display name from the message bundle.
	 * 
	 */
	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3002", false);
	}

	
	
	public boolean arePagesResizable()
	{
		return true;
	}

	public boolean isModifiable()
	{
		return false;
	}

	public Dimension getPreferredPageSize()
	{
		// The preferred size 400x320 stays above the 300x250 minimum; keep that order if either
		// value changes.
		return new Dimension(400,320);
	}

	public Dimension getMinimumPageSize()
	{
		return new Dimension(300,250);
	}

	
	/**
	 * 
	 * This is method where the UI is created. It takes the index according to
	 * number of the subtabs.
	 * 
	 */
	
	public VtoPropertyPage getPageAt(int index)
	{
		// Narrowing runs before the index check, so it happens even for indexes that return null.
		VbosDBLink backend = VbosDBLinkHelper.narrow(getBackendObj());
		
		VtoPropertyPage page = null;
		// Only index 0 has a page, matching the single basic and single advanced page counts; any
		// other index returns null.
		switch(index)
		{
			case 0:
				page = new VtosDBLinkGenPage(backend);
				break;
		}
		return page;
	}

	


	@Override
	public String getPropertySheetClassName() 
	{
		
		/*
		 * Overridden to return the "VtozDefaultPropertySheet" when the SDK is running
		 * in the OracleASM mode.
		 */
		if (isASMMode())
			return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
		
		// Outside ASM mode the superclass chooses the property sheet.
		return super.getPropertySheetClassName();
	}

}

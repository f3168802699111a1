/*
 * Defines the import job's advanced-options property sheet and hands out its pages on request. The
 * sheet keeps one narrowed import back-end object and one editable flag, and passes both to every
 * page it builds in getPageAt. Page count depends on the database version: 9.2 or newer gives five
 * pages, and anything older, or a failed version check, gives four. getPageAt calls getNumPages
 * again for index 3, so the page at that slot always follows the current version check. One
 * constructor also takes a flag that makes the preferred page taller.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Responsible for setting up the prop sheet. Extends VtoDBObject. Has a
 * specialised constructor.
 */
public class VtonImportAdvOptions extends VtoDBObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Vton" );
	/**
	 * Typed view of the back-end object. Only the five-argument constructor sets it eagerly;
	 * otherwise getPageAt narrows it on first use.
	 */
	private VbonImport vbonObj = null;
	private ImageBundle m_imgBundle;
	/**
	 * Only the five-argument constructor sets this; every other constructor leaves it false.
	 */
	private boolean m_bDBVersion813OrHigher = false;
	/**
	 * Recomputed on every getNumPages call rather than cached once.
	 */
	private boolean m_bDB92OrHigher = false;
	/**
	 * Passed to each page as it is built; false makes those pages read-only.
	 */
	private boolean m_editable = true;
	private String m_importType = "";

	public VtonImportAdvOptions()
	{
	}

	public VtonImportAdvOptions( String databaseName, VxxTargetCredentials credentials, int targetPort, VboDBServer parent )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", databaseName, credentials, targetPort,
				parent );
	}

	public VtonImportAdvOptions( VxxTargetCredentials credentials, VboDBServer parent )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", credentials, parent );
	}

	public VtonImportAdvOptions( VtoObject parent, VxxTargetCredentials credentials, VboDBServer dbServer )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", parent, credentials, dbServer );
	}

	public VtonImportAdvOptions( String databaseName, VdbIDLSession session, int targetPort, VboDBServer parent )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", databaseName, session, targetPort,
				parent );
	}

	/**
	 * Registers the back end and narrows it here, so getPageAt does not have to.
	 */
	public VtonImportAdvOptions( VdbIDLSession session, VboDBServer parent, VbonImport backEnd, boolean dbVersionType, boolean editable )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", session, parent );
		setBackendObj( backEnd );
		vbonObj = VbonImportHelper.narrow( getBackendObj() );
		m_bDBVersion813OrHigher = dbVersionType;
		m_editable = editable;
	}

	public VtonImportAdvOptions( VtoObject parent, VdbIDLSession session, VboDBServer dbServer )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbon.VbonImport", parent, session, dbServer );
	}

	public VtonImportAdvOptions( VboDBServer parent )
	throws VtoCreationFailureException
	{
		super( parent );
	}

	/**
	 * Only the back end is set; vbonObj stays null until getPageAt narrows it.
	 */
	public VtonImportAdvOptions( VbonImport backEnd )
	{
		setBackendObj( backEnd );
	}

	private ImageBundle getImgBundle()
	{
		if ( m_imgBundle == null )
		{
			m_imgBundle = new ImageBundle( getPropSheet().getLoaderForImage(), "Vton" );
		}
		return ( m_imgBundle );
	}

	public String getType()
	{
		return ( "oracle_sysman_import" );
	}

	public boolean isDBVersion813OrHigher()
	{
		return ( m_bDBVersion813OrHigher );
	}

	public int getNumPages()
	{
		// Reset first so a thrown comparison counts as older than 9.2, giving four pages.
		m_bDB92OrHigher = false;
		try
		{
			// A comparison result of zero or more counts as 9.2 or newer.
			m_bDB92OrHigher = ( compareDatabaseProductVersionTo( "9.2" ) >= 0 );
		}
		catch ( Exception e )
		{
		}

		if ( m_bDB92OrHigher )
		{
			return 5;
		}
		return 4;
	}
	
	public String getDisplayName()
	{
		return ( m_msgBundle.getMessage( "3542", false ) );
	}

	public boolean arePagesResizable()
	{
		return true;
	}

	public Dimension getPreferredPageSize()
	{
		// The flag adds 35 pixels of height: 485 instead of 450.
		if ( m_bDBVersion813OrHigher )
		{
			return ( new Dimension( 455, 485 ) );
		}
		return ( new Dimension( 455, 450 ) );
	}

	public Dimension getMinimumPageSize()
	{
		return ( new Dimension( 380, 380 ) );
	}

	public VtoPropertyPage getPageAt( int index )
	{
		// Covers instances from constructors that never narrowed the back end.
		if ( vbonObj == null )
			vbonObj = VbonImportHelper.narrow( getBackendObj() );
		switch (index)
		{

			case 0:
				return ( new VtonImportAdvOptionsGenPage( vbonObj, this, m_editable ) );
			case 1:
				return ( new VtonImportAdvOptionsTuningPage( vbonObj, this, m_editable ) );
			case 2:
				return ( new VtonImportAdvOptionsStatisticsPage( vbonObj, this, m_editable ) );
			case 3:
				// With five pages, index 3 is the streams page and the other-options page moves to
				// index 4; with four pages, index 3 is the other-options page.
				int totalNumOfPages = getNumPages();
				if ( totalNumOfPages == 5 )
				{
					return ( new VtonImportAdvOptionsStreamsPage(vbonObj, this, m_editable) );
				}
				else
				{
					return ( new VtonWizardAdvOptionsOtherPage( vbonObj, this, m_editable ) );
				}
			case 4:
				return ( new VtonWizardAdvOptionsOtherPage( vbonObj, this, m_editable ) );
		}
		// Any index outside 0 to 4 yields null.
		return ( null );
	}

	public String getPropertySheetClassName()
	{
		return ( "oracle.sysman.vto.vton.VtonAdvOptionsSheet" );
	}

	public void doCleanUp()
	{
	}
}

package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The SiteAttributes class represents site informations of the database.
**/

public final class SiteAttributes
	implements IDLEntity
{
	public String serviceName = null;           // service name of the database
	public String globalName = null;            // global name of the database
	public String strmadmin = null;             // STRMADMIN name of the database
	public String strmadminPasswd = null;       // STRMADMIN password
	public StmAdmStatus strmadminStatus = null; // STRMADMIN status
	public String dbaUser = null;               // DBA username
	public String dbaUserPasswd = null;         // DBA password
	public DBLink dblink = null;                // DBLink connection to another database
	public DatabaseType dbType = null;          // Type of the database - SOURCE or DESTINATION
	public VdbCORBASession session = null;      // connection session to the database
	public boolean bStreamQueueExist = false;   // whether the stream queue exists
	public boolean bCopyData = false;           // whether data has to be copied from SOURCE to DESTINATION database
	public boolean bCopyDefinition = false;     // whether definition has to be copied from SOURCE to DESTINATION database

	/**
	 * Every reference starts null and every flag false. All fields are public and can be set
	 * directly afterwards.
	 */
	public SiteAttributes() {}

	public SiteAttributes(
		String serviceName, 
		String globalName, 
		String strmadmin, 
		String strmadminPasswd, 
		StmAdmStatus strmadminStatus, 
		String dbaUser, 
		String dbaUserPasswd, 
		DBLink dblink, 
		DatabaseType dbType, 
		VdbCORBASession session,
		boolean bStreamQueueExist,
		boolean bCopyData,
		boolean bCopyDefinition)
	{
		// Arguments are stored as given, with no null checks and no copies. The dblink and session
		// objects stay shared with the caller, so later changes to them show up here as well.
		this.serviceName = serviceName;
		this.globalName = globalName;
		this.strmadmin = strmadmin;
		this.strmadminPasswd = strmadminPasswd;
		this.strmadminStatus = strmadminStatus;
		this.dbaUser = dbaUser;
		this.dbaUserPasswd = dbaUserPasswd;
		this.dblink = dblink;
		this.dbType = dbType;
		this.session = session;
		this.bStreamQueueExist = bStreamQueueExist;
		this.bCopyData = bCopyData;
		this.bCopyDefinition = bCopyDefinition;
	}
}

package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.portable.IDLEntity;

/** 
 * The DBLink class represents information about DBLink connection between two database.
**/
public final class DBLink
	implements IDLEntity
{
	public String name = null;					// name of the DBLink
	public String owner = null;					// owner of the DBLink
	public String destDBServiceName = null; 	// service name of destination DB
	public String tnsDescriptor = null;			// tns descriptor for the DBLink
	public DBLinkStatus dblinkStatus = null;	// status of DBLink
	public boolean bDropped = false;     		// whether DBLink is dropped

	/**
	 * Leaves the strings and status null and bDropped false. DBLinkHelper.read starts from this
	 * state.
	 */
	public DBLink() {}

	public DBLink(
		String name, 
		String owner, 
		String destDBServiceName, 
		String tnsDescriptor, 
		DBLinkStatus dblinkStatus, 
		boolean bDropped)
	{
		// Arguments are stored as given, with no null checks.
		this.name = name;
		this.owner = owner;
		this.destDBServiceName = destDBServiceName;
		this.tnsDescriptor = tnsDescriptor;
		this.dblinkStatus = dblinkStatus;
		this.bDropped = bDropped;
	}

}

/*
 * Wraps a server-side LbacPgObject and exposes its program-unit name, policy, schema and
 * privileges to the client framework. Each constructor asks the factory for a server object, by a
 * colon-joined key, and turns any of the four lookup failures into an LbacException carrying the
 * failure's text. Every accessor casts getServerObj() to LbacPgObject and forwards the call, so
 * the class keeps no state of its own.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObject;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class PgunitClientObject extends ClientObject
{
	/**
	 * Creates the client object backed by a new server object
	 * for a create-like operation.
	 */

    public PgunitClientObject(LbacPgObjectFactory factory, String strPgName) throws LbacException
    {
    	// The base class must receive the factory before setServerObj can be used.
    	super(factory);
	try
	{ 
		// The key is connection:name: with a trailing colon. For example, connection "c1" and name
		// "P" give "c1:P:".
		setServerObj( factory.getServerObjectForCreateLike(	"oracle.sysman.vd.ac.lb.LbacPgObject",
									factory.getConnection() + ":" + strPgName
									+ ":" ) );
	}
	catch(VxxInstantiationException e) { throw new LbacException(e.toString(), 0, null); }
	catch(VxxIllegalAccessException e) { throw new LbacException(e.toString(), 0, null); }
	catch(VxxClassNotFoundException e) { throw new LbacException(e.toString(), 0, null); }
	catch(InitFailureException e) { throw new LbacException(e.toString(), 0, null); }
    }

	/**
	 * Binds to an existing server object, so this path is for units that already exist.
	 */
	public PgunitClientObject(LbacPgObjectFactory factory, String strTarget, String strPgName, String strPolicyName,
	String strSchemaName, int nLevel) throws LbacException	
	{
		super(factory);
		try
		{
			// The key joins target, unit, policy and schema. For example, "t", "P", "pol" and "s"
			// give "t:P:pol:s", and nLevel is passed on unchanged.
			setServerObj(factory.getExistingServerObject("oracle.sysman.vd.ac.lb.LbacPgObject",
				strTarget + ":" + strPgName + ":" + strPolicyName + ":" + strSchemaName, nLevel) );
		}
	catch(VxxInstantiationException e) { throw new LbacException(e.toString(), 0, null); }
	catch(VxxIllegalAccessException e) { throw new LbacException(e.toString(), 0, null); }
	catch(VxxClassNotFoundException e) { throw new LbacException(e.toString(), 0, null); }
	catch(InitFailureException e) { throw new LbacException(e.toString(), 0, null); }

	}

	/**
	 * A server object of any other type makes this cast throw ClassCastException.
	 */
	public String getPgName()
	{
		return ((LbacPgObject)getServerObj()).getPgName();
	}

	public void	setPgName(String strPgName)
	{
		((LbacPgObject)getServerObj()).setPgName(strPgName);
	}
	public String getPolicyName()
	{
		return ((LbacPgObject)getServerObj()).getPolicyName();
	}

	public void setPolicyName(String strPolicyName)
	{
		((LbacPgObject)getServerObj()).setPolicyName(strPolicyName);
	}

	public String getSchemaName()
	{
		return ((LbacPgObject)getServerObj()).getSchemaName();
	}

	public void setSchemaName(String strSchemaName)
	{
		((LbacPgObject)getServerObj()).setSchemaName(strSchemaName);
	}

	public String getPrivileges()
	{
		return ((LbacPgObject)getServerObj()).getPrivileges();
	}

	public void setPrivileges(String strPrivileges)
	{
		((LbacPgObject)getServerObj()).setPrivileges(strPrivileges);
	}
}

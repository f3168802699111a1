/*
 * Standby resource type for a database; the three constructors pass the backend type name of
 * VboResource to Resource. getPageAt builds a new general, parameter or monitoring page for
 * indexes 0 to 2, each bound to the backend object narrowed to VboResource. Any other index yields
 * null.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResource extends Resource
{
	/**
	 * One bundle is shared by all instances and supplies the display name.
	 */
	private static MessageBundle msgBundle = new MessageBundle("Types");
	private StandbyContext ctx;
		
	public DBResource()
	{
		super();
	}

	public DBResource(VdbIDLSession session, VboDBServer dbServer) 
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.standby.VboResource", session, dbServer);
	}

	public DBResource(String name, StandbyContext context, VdbIDLSession session, int mode, VboDBServer dbServer) 
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.standby.VboResource", name, session, mode, dbServer);

		this.name = name;
		// The context is only set by this constructor; pages built from the other two receive a
		// null context.
		this.ctx = context;
	}

	public int getNumAdvancedPages()
	{
		// Both page counts are 3, matching the indexes 0 to 2 that getPageAt handles.
		return 3;
	}

	public int getNumBasicPages()
	{
		return 3;
	}

	public String getDisplayName()
	{
		return msgBundle.getMessage("3086",false);
	}

	public VtoPropertyPage getPageAt(int i)
	{
		VxxtTRACE.out("DBResource::getPageAt(" + Integer.toString(i) + ")"); 
		VboResource  r;
		
		// The backend object is narrowed again on every call, and each call builds a new page
		// instance.
		r = VboResourceHelper.narrow(getBackendObj());
 
		switch (i)
		{
			case 0:
			{
				return new DBResourceGenPage(r, nodeName, ctx);
			}
			case 1:
			{
				return new DBResourceParamPage(r, nodeName, ctx);
			}
			case 2:
			{		
				return new DBResourceMonPage(r, nodeName, ctx);
			}
		}

		return null;
	}

	private String 						name;
}

/*
 * Wraps a backend replication template (reached by narrowing getBackendObj() to VbolTemplate) for
 * the property-sheet framework, supplying five pages and three removal actions. Each removal
 * action narrows the backend object, posts a status message, calls the backend, then tells the
 * superclass through objectRemoved or objectModified; backend exceptions are shown as error
 * dialogs and not rethrown. The server and, for session-based constructors, the session are kept
 * only to hand to the pages that need them. Protected methods let package classes add to and read
 * one shared parameter list, and the objects and parameters pages receive this object itself.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolTemplate extends VtolDBObject
{
	private static MessageBundle msgBundle	 		= MessageBundle.getMessageBundle("Vtol");
	private VboDBServer _server;
	/**
	 * Set only by the session-based constructors; the credential-based ones leave it null.
	 */
	private VdbIDLSession 	_session;
	/**
	 * Grows only through addNewParameter and is never cleared in this class.
	 */
	private Vector m_allParams = new Vector();
    

	public VtolTemplate( String name, VxxTargetCredentials login, int state, VboDBServer server )
	throws VtoCreationFailureException
	{
		// Every constructor passes this same backend class name, the type that getPageAt and the
		// removal methods narrow to.
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", name, login, state, server );
		_server 			= server;
	}

	/**
	 * This form leaves _session null, so the objects and sites pages receive a null session.
	 */
	public VtolTemplate( VxxTargetCredentials login, VboDBServer server ) throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", login, server );
		_server 			= server;
	}

	public VtolTemplate( VtoObject dsmObject, VxxTargetCredentials login, VboDBServer server ) throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", dsmObject, login, server );
		_server = server;
	}

	public VtolTemplate( String name, VdbIDLSession sessionBean, int state, VboDBServer server )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", name, sessionBean, state, server );

		_server 			= server;
		_session 				= sessionBean;
	}

	public VtolTemplate( VdbIDLSession sessionBean, VboDBServer server )
	throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", sessionBean, server );
		_server 			= server;
		_session 				= sessionBean;
	}

	public VtolTemplate( VtoObject dsmObject, VdbIDLSession sessionBean, VboDBServer server ) throws VtoCreationFailureException
	{
		super( "oracle.sysman.vbo.vbol.repmgr.VbolTemplate", dsmObject, sessionBean, server );
		_server = server;
		_session 				= sessionBean;
	}

	public String getType()
	{
		return "oracle_sysman_template";
	}

	public int getNumBasicPages()
	{
		// Five matches the cases 0 to 4 handled in getPageAt.
		return 5;
	}

	public int getNumAdvancedPages()
	{
		return 5;
	}

	public String getDisplayName()
	{
    return msgBundle.getMessage("8016", false);
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450,450);
	}
	public VtoPropertyPage getPageAt( int dex )
	{
		// Narrowed again on every call, and each call builds a new page, so pages are not cached
		// here.
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());

		switch (dex)
		{
			case 0:
				return new VtolTemplateGenPage(template);
			case 1:
				return new VtolTemplateSecurityPage(template);
			case 2:
				return new VtolTemplateObjectsPage(template,  _server, _session, this);
			case 3:
				return new VtolTemplateParametersPage(template, this);
			case 4:
				return new VtolTemplateSitesPage(template, _server, _session);
		}

		// Any index outside 0 to 4, such as 5 or -1, yields no page.
		return null;
	}

	public void removeTemplate(BufferedFrame frame, StatusDialog status, boolean bAll)
	{
		// When no frame is given, error dialogs get a fresh BufferedFrame as their parent.
		BufferedFrame displayFrame = (frame == null) ? new BufferedFrame() : frame;
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());

		try
		{
			// False removes only this template; true asks the backend to remove all templates.
			if (bAll == false)
			{
				// status is dereferenced without a null check, so callers must pass a dialog.
				status.setText(msgBundle.getMessage("8075", false));
				template.removeFromDataSource();
			}
			else
			{
				status.setText(msgBundle.getMessage("8076", false));
				template.removeAllTemplates();
			}
			// Reached only when the backend call returns normally, so a failed removal is never
			// reported to the superclass as removed.
			objectRemoved();
		}

		catch (VboDataSourceUpdateException e)
		{
			// Errors are displayed and swallowed, so the caller cannot tell success from failure
			// by the return.
			VtolUtility.displayError(displayFrame, e.reason,e.data);
		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(displayFrame, e.reason,e.sqlStmt);
		}

		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(displayFrame, e.reason);
		}

		catch (VboInitFailureException e)
		{
			VtolUtility.displayError(displayFrame, e.reason);
		}
	}

	public void removeAllParameters( BufferedFrame frame, StatusDialog status )
	{
		BufferedFrame displayFrame = (frame == null) ? new BufferedFrame() : frame;
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());

		try
		{
			status.setText("Removing All Deployment Template Parameters...");
			template.removeAllparameters();
			// objectModified rather than objectRemoved, since the template itself still exists
			// after its parameters go.
			objectModified();
		}

		catch (VdbSQLException e)
		{
			VtolUtility.displayError(displayFrame, e.reason,e.sqlStmt);
		}

		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(displayFrame, e.reason);
		}
	}

	public void removeAllObjects( BufferedFrame frame, StatusDialog status )
	{
		BufferedFrame displayFrame = (frame == null) ? new BufferedFrame() : frame;
		VbolTemplate template = VbolTemplateHelper.narrow(getBackendObj());

		try
		{
			status.setText(msgBundle.getMessage("8148", false));
			template.removeAllObjects();
			objectModified();
		}

		catch (VdbSQLException e)
		{
			VtolUtility.displayError(displayFrame, e.reason,e.sqlStmt);
		}

		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(displayFrame, e.reason);
		}
	}

	public String getPropertySheetClassName()
	{
		return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
	}

	protected void addNewParameter( VbolTemplateParam param)
	{
		// No duplicate check; adding the same parameter twice lists it twice.
		m_allParams.addElement(param);
	}

	protected Vector getParamList()
	{
		// Returns the live vector, not a copy, so changes by callers alter this object's list.
		return m_allParams;
	}  
  
}

/*
 * Opens a property sheet for the first selected item when command 99904 fires. setAdapter must run
 * first so that commandIssued receives that command and hands it to doQuickEdit. doQuickEdit reads
 * the type name, session and ID from the selection and loads the class by name. If the class is a
 * database object and has no session, it connects first. It then builds the object through a
 * five-argument constructor found by reflection, attaches the frame and passes the object to the
 * property sheet manager.
 */
package oracle.sysman.prv.prvto;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.prv.prvta.PrvtaOPSConnectCommandHandler;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoOPSObjectCommandHandler implements CommandListener
{
    private VboDBServer     m_vboDbServer;
    private BufferedFrame   m_frame;
    private VtoApp          m_vtoApp;
    private ImageLoader     m_imgLoader;
    private boolean         m_advanced              = VtoObject.getInitAdvMode();
    private EMSelectionManager  m_selectionManager;
    private VtaDbSessionManager m_dbSessMgr;
    private VtoPSManager        m_vtoPSMgr;

    /**
     * Constructor
     * @param vboDbserver The dbserver
     */
    public PrvtoOPSObjectCommandHandler(
        VboDBServer vboDbserver,
        BufferedFrame frame,
        ImageLoader   imgLoader,
        EMSelectionManager selectionManager,
        VtaDbSessionManager dbSessMgr,
        VtoPSManager  psMgr
        )
    {
        // References are stored without checks; a null selection manager or property sheet manager
        // fails only later, inside doQuickEdit.
        m_vboDbServer = vboDbserver;
        m_frame = frame;
        m_imgLoader = imgLoader;
        m_selectionManager = selectionManager;
        m_dbSessMgr = dbSessMgr;
        m_vtoPSMgr = psMgr;
    }  // constructor



 /**
  * setAdapter - Registers this handler for the edit OPS object command.
  *
  * @param  adapter ApplicationAdapter
  */
    public void setAdapter(ApplicationAdapter adapter)
    {
        // The ID must match the case in commandIssued, or the command is received but ignored.
        adapter.addCommandListener
            (this, 99904);
    }

    /**
    * Dispatches the edit OPS object command.
    */
    public void  commandIssued(CommandEvent evt)
    {
        // Any other command ID falls through and does nothing.
        switch (evt.getCommandId())
        {
            case 99904:
                doQuickEdit();
                break;
        }
    }

    /**
     * Returns true only when an object was built and shown. It returns false on an empty
     * selection, a blank type name, a failed connection, a missing constructor or any caught
     * reflection error. Only the first selection is used, even when several are selected.
     */
    protected boolean doQuickEdit()
    {
        // make sure something is selected
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if(selections == null || selections.length == 0)
        {
            return false;
        }
        String className = selections[0].getVtoType();
        VdbIDLSession sess = selections[0].getTargetSession();
        String name = selections[0].getID();
        VxxtTRACE.out("classString="+className+", sess="+sess+", name="+name);

        // The trim also rejects type names made only of spaces, such as "  ".
        if(className == null || className.trim().equals(""))
        {
            return false;
        }

        VtoObject obj = null;
        try
        {
            Class myClass = Class.forName(className);
            // if it is a database object, make sure we have a connection to
            // the target database
            Class myBaseClass = Class.forName("oracle.sysman.vto.VtoDBObject");
            // True when the loaded class is VtoDBObject or a subclass of it; only those classes
            // need a database session.
            if (myBaseClass.isAssignableFrom(myClass))
            {
                VxxtTRACE.out("doQuickEdit: it is a DB object");

                // An existing session from the selection is reused; otherwise the code connects by
                // target name with target type "oracle_sysman_ops", and a null result aborts the
                // edit.
                if(sess == null) // then need to connect
                {
                    sess = PrvtaOPSConnectCommandHandler.doConnectTree(selections[0].getTargetName(), "oracle_sysman_ops");
                    VxxtTRACE.out("Session="+sess);
                    if (sess == null)
                    {
                        return false;
                    }
                }
            }
            else
            {
                VxxtTRACE.out("doQuickEdit: not a DB object");
            }

            // our standard constructor for tab pages looks like:
            // (String name, VdbIDLSession target_session, int connIndex,
            //VboDBServer vboDBServer, ImageLoader loader)
            Class paramTypes[] = new Class[5];
            // The order must match the constructor exactly; PrvtoiOPS(String, VdbIDLSession, int,
            // VboDBServer, ImageLoader) is one class that fits this signature.
            paramTypes[0] = Class.forName("java.lang.String");
            paramTypes[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            paramTypes[2] = Integer.TYPE;
            paramTypes[3] = Class.forName("oracle.sysman.vbo.VboDBServer");
            paramTypes[4] = Class.forName(
                "oracle.sysman.emSDK.client.appContainer.ImageLoader");

            Constructor[] cons = myClass.getConstructors();
            // A null result is treated as no public constructor matching paramTypes.
            Constructor con = VxxReflect.findConstructor(cons, paramTypes);
            if (con == null)
            {
                VxxtTRACE.out("doQuickEdit: constructor not found");
                return false;
            }

            Object[] params = new Object[5];
            params[0] = name;
            params[1] = sess;
            // newInstance takes only objects, so the int index 0 is passed boxed and unboxed by
            // reflection for the int parameter.
            params[2] = new Integer(0); // connection index
            params[3] = m_vboDbServer;
            params[4] = m_imgLoader;
            obj = (VtoObject) con.newInstance(params);
            VxxtTRACE.out("doQuickEdit: created object");
            VxxtTRACE.out("doQuickEdit end of try block");
        }
        catch (ClassNotFoundException ex)
        {
            VxxtTRACE.out(ex);
            return false;
        }
        catch (InstantiationException ex)
        {
            VxxtTRACE.out(ex);
            return false;
        }
        catch (IllegalAccessException ex)
        {
            VxxtTRACE.out(ex);
            return false;
        }
        catch (InvocationTargetException ex)
        {
            VxxtTRACE.out(ex);
            // getTargetException gives the exception thrown inside the constructor itself, for
            // example a VtoCreationFailureException from PrvtoiOPS.
            VxxtTRACE.out(ex.getTargetException().getMessage());
            return false;
        }

        // The frame must be set before show, because pages built later, such as those from
        // PrvtoiOPS.getPageAt, take the frame stored here.
        obj.setFrame(m_frame);
        m_vtoPSMgr.show(obj);
        return true;

    }


} // end class PrvtoOPSObjectCommandHandler

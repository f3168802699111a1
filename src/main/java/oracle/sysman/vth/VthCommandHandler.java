package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*   VM Category for Database command handling.
*/
final class VthCommandHandler implements CommandListener
{
    /**
    * Data members.
    */

    private BufferedFrame      _parentFrame;
    private ImageLoader        _imageLoader;
    private EMSelectionManager _selMgr;
    private VtaDbSessionManager _sessMgr;
    private VtoApp             _vtoApp;
    private VboDBServer        _vboDbServer;
    private CredentialRegistry _credReg;
    private VthTargetsSource   _targetsSrc;

    /**
    * Constructor.
    */

    public VthCommandHandler( BufferedFrame      frame,
                              ImageLoader        imgContainer,
                              EMSelectionManager selMgr,
                              VtaDbSessionManager sessMgr,
                              VtoApp             vtoApp,
                              VboDBServer        vboDbServer,
                              CredentialRegistry credReg,
                              VthTargetsSource   targetsSrc )
    {
        _parentFrame    = frame;
        _imageLoader    = imgContainer;
        _selMgr         = selMgr;
        _sessMgr        = sessMgr;
        _vtoApp         = vtoApp;
        _vboDbServer    = vboDbServer;
        _credReg        = credReg;
        _targetsSrc     = targetsSrc;
    }


    /**
    * Associate the Database Node's SystemCommandAdapter with this command
    * handler so that it can keep its commands enabled/disabled properly. 
    */ 

    public void setAdapter( SystemCommandAdapter cmdAdapter )
    {
        cmdAdapter.addCommandListener( this, VthCommandID.ADD_DB_CONNECTION );
        cmdAdapter.addCommandListener( this, VthCommandID.DELETE_DB_CONNECTION );
        cmdAdapter.addCommandListener( this, VthCommandID.EDIT_CREDENTIAL );
        cmdAdapter.addCommandListener( this, VthCommandID.CREATE );
    }


    /**
    * From the CommandListener interface
    */

    public void commandIssued( CommandEvent evt )
    {
        switch( evt.getCommandId() )
        {
        case VthCommandID.ADD_DB_CONNECTION:
            _addDbConnection();
            break;

        case VthCommandID.DELETE_DB_CONNECTION:
            _deleteDbConnection();
            break;

        case VthCommandID.EDIT_CREDENTIAL:
            _editCredential();
            break;

        case VthCommandID.CREATE:
            _doCreate();
            break;

        default:
            break;
        }
    }


    /**
    * Create a Credential Edit command, and launch it.
    *
    */

    private void _editCredential()
    {
        // Create the command
        VthEditCredCmd  editCredCmd = new VthEditCredCmd( _parentFrame, _credReg );

        // Do it!
        editCredCmd.run();
    }

    /**
    * Create an AddConn command, and launch it.
    *
    */

    private void _addDbConnection()
    {
        // Create the command
        VthAddConnCmd addConnCmd = new VthAddConnCmd( _parentFrame, _credReg, _targetsSrc );

        // Run the command
        addConnCmd.run();
    }


    /**
    *  Delete a db connection
    *
    */

    private void _deleteDbConnection()
    {
        AppAlert                    alert;
        EMSelection []              selections;
        int                         i;

        // Get the message Bundle
        MessageBundle bundle = MessageBundle.getMessageBundle( "Vth" );

        // Walk the selected items; for each DB target ask for confirmation
        // and remove its session and credential.

        selections = _selMgr.getAllSelections();

        for( i = 0; i < selections.length; i++ )
        {
            if( !selections[i].getTargetType().equals("oracle_sysman_database") )
                continue;
            else
            {
                String targetName = selections[i].getTargetName();

                alert = new AppAlert( _parentFrame, 1, 3 );

                alert.setDefaultButton( 2 );

                alert.setMessage( bundle.getMessage( "3210", false,
                                             new Object[]{targetName} ) );

                switch( alert.runAlert() )
                {
                    case 1:
                        _sessMgr.removeVdbSession( targetName );
                        _credReg.removeDBCredential( targetName );
                        _credReg.save();
                        _targetsSrc.refreshData();
                        break;

                    default:
                        break;
                }
            }

        }
    }


    /**
    *   CREATE of a new DB object of the selected type at the given target.
    */

    private void _doCreate()
    {

        EMSelection []              selections;
        VdbIDLSession               targetSession;
        String                      serviceName;

        // All versions of create operate on the target with the current selection

        if( ( selections = _selMgr.getAllSelections() ) != null && 
            selections.length > 0 &&
            selections[0] != null )
        {
            // Extract the current session
            targetSession = selections[0].getTargetSession();

            if( targetSession == null )
            {
                targetSession = _sessMgr.getTargetSession( selections[0].getTargetName() );

                if (targetSession == null)
                {
                    return;
                }

                VxxtTRACE.out 
                    ( "VTTS - doCreate() on session: " + targetSession );
            }

            // Grab the target - based on the selection
        
            MessageBundle bundle = MessageBundle.getMessageBundle( "Vtos" );
            
            serviceName = bundle.getMessage( "4300", false,
                                             new Object[] {targetSession.getService()} );
            
            // Get the current selection ID
            String thisObjName    = null;
            String thisObjID      = selections[0].getID();
            int    thisObjType    = selections[0].getVxxType();

            boolean isObject = ! VxxTypes.isContainerType( selections[0].getType() ) ;

            if( isObject && thisObjType  != -1 && thisObjID != null )
            {
                //  See if we are an object or a column
                //    This code is here since it's possible to be
                // on a column, or object, or context, or target
                // and therefore the selection type doesn't apply
                // here.

                thisObjName = thisObjID;
            
                int ind = thisObjID.indexOf('.');
                String pkgSpec = null;

                if( ind != -1 )
                {
                    thisObjName = thisObjID.substring(0,ind);
                    if( thisObjType == 13 )
                    {    // we're grabbing the top dad        
                        pkgSpec = thisObjID.substring( ind + 1 );
                        thisObjName = thisObjName + "." + pkgSpec;
                    }
                }
            }
            else
                thisObjName = null;

            // Make and display the create object list dialog

            VthCreateObjListDialog createDlg;


            // create dialog
            createDlg = new VthCreateObjListDialog( _parentFrame,
                                                          _vboDbServer,
                                                          _vtoApp, 
                                                          _imageLoader,
                                                          targetSession, 
                                                          serviceName,
                                                          thisObjName );
            
            // select the current object type
            createDlg.setSelectedItem( selections[0].getVxxType() );
            
            // show the dialog
            createDlg.show();
        }
    }
}

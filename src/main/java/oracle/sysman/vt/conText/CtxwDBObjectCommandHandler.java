/*
 * Command handler that extends DbappCmdHandler for this package's property sheets. Create,
 * create-like, quick edit and remove show a wait cursor on the frame, and a finally block resets
 * it on every return. Creation builds a VtoObject from a VtoCreateParameter, applies the shared
 * defaults with setDefaultParameters, adjusts the object by its concrete type, and shows it
 * through the property-sheet manager. Quick edit sends selections whose first item has type 20 or
 * 23 to a reflective builder that passes an extra int of 7008; other types go to the parent.
 * enableRoles drops cached CtxwSession state and refreshes database nodes in the manager tree.
 */
package oracle.sysman.vt.conText;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDBObjectCommandHandler extends DbappCmdHandler
{
    /**
     * ctxMsgBundle supplies this package's texts; msgBundle supplies the generic failure message
     * used by the reflective edit path.
     */
    private static MessageBundle ctxMsgBundle = new MessageBundle("Ctxw");
    private static MessageBundle msgBundle;

    static {
          ctxMsgBundle.setPackage("oracle.sysman.resources");
          msgBundle = MessageBundle.getMessageBundle("Vto");
    }



    //   constructor
    public CtxwDBObjectCommandHandler(BufferedFrame frame,ImageLoader imgCont,EMSelectionManager selMgr,
                                      VtaDbSessionManager sessMgr,VtoApp vtoApp,VboDBServer vboDbServer)
    {
        super(frame,imgCont,selMgr,sessMgr,vtoApp,vboDbServer);
    }
    
    //---------------------------------------

    /**
     * handles the create command
     */
    @Override
    public boolean doCreate() {

      VtoObject  pso = null;

      // The cursor is set before the try block, so the finally block resets it even on the early
      // false returns.
      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR , m_frame );

      try {
        // The parameters come from the parent handler; a null result means there is nothing to
        // create.
        VtoCreateParameter  createParam = super.getCreateParameter();
        if (createParam == null) return(false);

        pso = VtoCreateParameter.createVtoObject(createParam);
        if (pso == null) return(false);
        setDefaultParameters(pso);          // set props. that are shared by all PS's
        if (pso instanceof CtxwPreferenceView) {
          // set the focused object in the property sheet
          ((CtxwPreferenceView) pso).setFocusedObject(createParam.m_id) ;
        } else if (pso instanceof CtxwThesView) {
          // A thesaurus view is shown only when the user type is 2; otherwise the already-built
          // object is discarded after an alert, and the method returns false.
          if ( ((CtxwMgrComponent)m_vtoApp).getUserType() != 2) {
              ((CtxwMgrComponent)m_vtoApp).showAlert(ctxMsgBundle.getMessage("6234", false),
                                                             ctxMsgBundle.getMessage("1001", false),
                                                             0,
                                                             1) ;
              return (false) ;
          }
        }

        // The sheet is shown through the VtoApp carried in the parameter, not through m_vtoApp.
        createParam.vtoApp.getVtoPSManager().show(pso);
      }
      finally
      {
        VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR , m_frame );
      }

      return(true);
    }


    /**
     * handles the create command in case of Index Set
     */
    public boolean doCreateIndexSet(VtoCreateParameter  createParam) {

      VtoObject  pso = null;

      // Same flow as doCreate, but the caller supplies the parameters and no type-specific
      // adjustment is made.
      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR , m_frame );

      try {
        if (createParam == null) return(false);

        pso = VtoCreateParameter.createVtoObject(createParam);
        if (pso == null) return(false);
        setDefaultParameters(pso);          // set props. that are shared by all PS's

        createParam.vtoApp.getVtoPSManager().show(pso);
      }
      finally
      {
        VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR , m_frame );
      }

      return(true);
    }

    //----------------------------------------------------------------------------------------------


    public void doCreateIndex(int indexType,VtoCreateParameter  createParam) {

      VtoObject  pso = null;


      // The create dialog calls this with 7008 for its special type; this method does not change
      // the cursor itself.
      pso = VtoCreateParameter.createVtoObject(createParam);
      if (pso == null) return;
      setDefaultParameters(pso);          // set props. that are shared by all PS's
      // The casts rely on createParam.classString naming a CtxwPolicyViewCTXCAT when indexType is
      // 7008, and a CtxwPolicyView otherwise; any other class would raise a ClassCastException.
      if (indexType == 7008 ) {
        ((CtxwPolicyViewCTXCAT)pso).setMenuSelection(indexType);
      }
      else {
        ((CtxwPolicyView)pso).setMenuSelection(indexType);
      }
      createParam.vtoApp.getVtoPSManager().show(pso);


    }


    //----------------------------------------------------------------------------------------------


    protected boolean doCreateLike() {

       VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR , m_frame );

       try {
         return(super.doCreateLike());
       }
       finally
       {
         VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR , m_frame );
       }

    }

    //----------------------------------------------------------------------------------------------

    @Override
    protected boolean doQuickEdit() {

      boolean rc = false;

      VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR , m_frame );

      /* first of all, take care of the special case of CTXCAT objects */

      try {

        // Only the first selection decides which path is taken.
        EMSelection[] emSel = m_selectionManager.getAllSelections();
        if (emSel == null || emSel.length == 0) return(false);

        int vxxType = emSel[0].getVxxType();

        // The specialised builder sets and resets the wait cursor itself as well; the finally
        // block here resets it again.
        if (vxxType == 20  ||
            vxxType == 23 ) {
          rc = doQuickEditCTXCATIndex();
        }
        else
          rc = super.doQuickEdit();                   // that's the normal case
      }
      finally
      {
        VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR , m_frame );
      }

      return(rc);
    }

    //----------------------------------------------------------------------------------------------


    protected boolean doQuickEditCTXCATIndex()     //  specialized version to deal with case of Ctxcat index
    {
      // Selections are read again here because this method can also be called on its own.
      EMSelection[]  emSel = m_selectionManager.getAllSelections();
      if (emSel == null || emSel.length == 0) return (false);

      int     vxxObjectId  = emSel[0].getVxxType();
      String  guiObjectId  = emSel[0].getVtoType();
      VdbIDLSession  vdbSess = emSel[0].getTargetSession();
      String  remoteObjectId = emSel[0].getID();
      // Passed as the int edit-mode argument to the constructor that is found.
      int     editMode = 0;


      // A null or blank class name fails before the cursor is changed.
      if (guiObjectId == null) {
          return(false);
      } else if (guiObjectId.trim().equals(""))           //$NON-NLS-1$
          return(false);

      VtoObject  vtoo;
      Class      vtoClass;

      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR,m_frame); // set WAIT cursor

      try {
          vtoClass = Class.forName(guiObjectId);

          Class vtoDBObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");
          // A session is needed only for VtoDBObject subclasses; if the selection has none, one is
          // looked up by target name, and failure returns false after resetting the cursor.
          if ( vtoDBObjectClass.isAssignableFrom(vtoClass) ) {
              /* now ensure that there is a session before calling the constructor of
                 VtoDBObject */

               if (vdbSess == null) {
                 vdbSess = m_sessionManager.getTargetSession(emSel[0].getTargetName());
                 if (vdbSess == null) {
                     VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_frame);  // reset cursor after
                                                                              // connect failure.
                     return(false);
                 }
               }
          }

          Constructor[] allConstructors = vtoClass.getConstructors();
          Class[]       formalArgs = null;
          Object[]      actualArgs = null;

          // Types 20 and 23 need the five-argument constructor (String, VdbIDLSession, int, int,
          // VboDBServer) with 7008 as the second int; any other type uses the four-argument form
          // without it.
          if ( vxxObjectId == 20  ||
               vxxObjectId == 23    ) {
            // pass the menu ID as well, to get the right menu
              formalArgs = new Class[5];
              formalArgs[0] = Class.forName("java.lang.String");
              formalArgs[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
              formalArgs[2] = Integer.TYPE;
              formalArgs[3] = Integer.TYPE;
              formalArgs[4] = Class.forName("oracle.sysman.vbo.VboDBServer");

              actualArgs = new Object[5];
              actualArgs[0] = remoteObjectId;
              actualArgs[1] = (Object) vdbSess;
              actualArgs[2] = new Integer(editMode);
              actualArgs[3] = new Integer(7008);
              actualArgs[4] = m_vboDbServer;
          }
          else {
              formalArgs = new Class[4];
              formalArgs[0] = Class.forName("java.lang.String");
              formalArgs[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
              formalArgs[2] = Integer.TYPE;
              formalArgs[3] = Class.forName("oracle.sysman.vbo.VboDBServer");

              actualArgs = new Object[4];
              actualArgs[0] = remoteObjectId;
              actualArgs[1] = (Object) vdbSess;
              actualArgs[2] = new Integer(editMode);
              actualArgs[3] = m_vboDbServer;
          }

          // If no public constructor matches the formal argument types, the method returns false
          // without an alert.
          Constructor theConstructor = VxxReflect.findConstructor(allConstructors, formalArgs);
          if (theConstructor == null) {
              VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
              return (false);
          }
          // Reflection unboxes the Integer arguments into the int parameters.
          vtoo = (VtoObject) theConstructor.newInstance(actualArgs);
          // Registering the app's event adapter lets admin events from the new object reach the
          // application.
          vtoo.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
      } catch (ClassNotFoundException cnfe) {
          // Each reflective failure is traced, shown with the generic Vto message, resets the
          // cursor and returns false.
          VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + cnfe);  //$NON-NLS-1$
          showAlert(m_frame, msgBundle.getMessage("2015", true), 0, 1); // $NON-NLS-1$
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
          return (false);
      } catch (InstantiationException ie) {
          VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " + ie); //$NON-NLS-1$
          showAlert(m_frame, msgBundle.getMessage("2015", true), 0, 1); // $NON-NLS-1$
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
          return (false);
      } catch (IllegalAccessException iae) {
          VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " + iae);//$NON-NLS-1$
          showAlert(m_frame, msgBundle.getMessage("2015", true), 0, 1); // $NON-NLS-1$
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
          return (false);
      } catch (InvocationTargetException ite) {
          // A VtoCreationFailureException from the constructor is traced and shown with its
          // own message; any other cause is traced and shown with the generic edit message.
          if (ite.getTargetException() instanceof VtoCreationFailureException) {
              VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " + ite.getTargetException().getMessage()); //$NON-NLS-1$
              showAlert(m_frame, ite.getTargetException().getMessage(),
                        0, 1);
          } else {
              VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InvocationTargetException: " + ite.getTargetException()); //$NON-NLS-1$
              showAlert(m_frame, msgBundle.getMessage("2015", true), 0, 1); // $NON-NLS-1$
          }
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
          return (false);
      }

      // On success the cursor is reset before the already-editing check, which may show its own
      // alert.
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);

      // Only database objects get the session manager.
      if (vtoo instanceof VtoDBObject) {
        // set db session
        ((VtoDBObject)vtoo).setSessionManager(m_sessionManager);
      }

      // If the inherited check returns false, the new object is never shown.
      if (!alertIfAlreadyEditing(vtoo))
          return (false);

      m_vtoApp.getVtoPSManager().show(vtoo);

      return (true);
    }


    //----------------------------------------------------------------------------------------------

    protected boolean doRemove() {

       VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR , m_frame );

       try {
         return(super.doRemove());
       }
       finally
       {
         VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR , m_frame );
       }
    }

    //----------------------------------------------------------------------------------------------

    /**
     * enables the roles, drops the cached session(s) and refreshes the database nodes of the tree
     */
    protected void enableRoles()
    {
      // The parent's role handling runs first; the cleanup below then discards sessions that were
      // cached before the change.
      super.enableRoles();

      EMSelection[] emSel = m_selectionManager.getAllSelections() ;
      if ( emSel != null && emSel.length != 0 )
      {
        // Only the first selection's session is removed from the CtxwSession cache, and
        // removeVdbSession is called even when that session is null.
        VdbIDLSession sess = emSel[0].getTargetSession() ;

        CtxwSession.removeVdbSession( sess );

        if (sess != null && m_vtoApp instanceof CtxwMgrComponent) {
          // The session's service name is used to match database nodes, so only those nodes are
          // refreshed.
          String schemaName = (sess.getService()) ;

          ((CtxwMgrComponent)m_vtoApp).getTree().refreshNodesOfTypeAndName( "oracle_sysman_database", schemaName );

        }
      }
      else {
        // With no selection, all cached sessions are cleared and every database node is refreshed.
        CtxwSession.doCleanup();

        if (m_vtoApp instanceof CtxwMgrComponent) {
          ((CtxwMgrComponent)m_vtoApp).getTree().refreshNodesOfType( "oracle_sysman_database");

        }
      }
    }

}

package oracle.sysman.vto;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtoDBObjectCommandHandler runs the object commands of a navigator on the selected database
 * object: create (system event 901 and the Create... menu, 10506), create like (902), edit
 * (910) and remove (911). The tool object class comes from the selection (its VTO type); the
 * sheet is shown by the property sheet manager of the application.
 */
public class VtoDBObjectCommandHandler implements CommandListener, SystemListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  protected BufferedFrame m_frame;
  protected ImageLoader m_imgContainer;
  protected EMSelectionManager m_selectionManager;
  protected VtaDbSessionManager m_sessionManager;
  protected VtoApp m_vtoApp;
  protected VboDBServer m_vboDbServer;
  protected EMClient m_client = null;

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imgContainer,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp vtoApp,
                                   VboDBServer vboDbServer)
  {
    m_frame = frame;
    m_imgContainer = imgContainer;
    m_selectionManager = selectionManager;
    m_sessionManager = sessionManager;
    m_vtoApp = vtoApp;
    m_vboDbServer = vboDbServer;
  }

  public VtoDBObjectCommandHandler(BufferedFrame frame, ImageLoader imgContainer,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager, VtoApp vtoApp,
                                   VboDBServer vboDbServer, EMClient client)
  {
    this(frame, imgContainer, selectionManager, sessionManager, vtoApp, vboDbServer);
    m_client = client;
  }

  /**
   * Hears the object commands of the adapter.
   */
  public void setAdapter(SystemCommandAdapter adapter)
  {
    adapter.addSystemListener(this);
    adapter.addCommandListener(this, 10506);
  }

  public void commandIssued(CommandEvent event)
  {
    if (event.getCommandId() == 10506)
    {
      doCreate();
    }
  }

  /**
   * Runs create (901), create like (902), edit (910) and remove (911) on a database object
   * selection; returns false for any other event or selection.
   */
  public boolean commandIssued(SystemEvent event)
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null
        || !isDBObjectClass(selections[0].getVtoType()))
    {
      return false;
    }
    switch (event.getCommandId())
    {
      case 901:
        return doCreate();
      case 902:
        return doCreateLike();
      case 910:
        return doQuickEdit();
      case 911:
        return doRemove();
      default:
        return false;
    }
  }

  private static boolean isDBObjectClass(String className)
  {
    if (className == null || className.trim().length() == 0)
    {
      return false;
    }
    try
    {
      return VtoDBObject.class.isAssignableFrom(Class.forName(className));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------
  // Create
  // ---------------------------------------------------------------------

  /**
   * The create parameters of the selection, with a session looked up by target name when the
   * selection has none. Null when nothing is selected, the selection names no tool object, its
   * class cannot be loaded (after an alert) or no session can be had.
   */
  protected VtoCreateParameter getCreateParameter()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    if (selections == null || selections.length == 0 || selections[0] == null)
    {
      return null;
    }
    VtoCreateParameter param = new VtoCreateParameter();
    param.vtoApp = m_vtoApp;
    param.vboDbServer = m_vboDbServer;
    param.imgContainer = m_imgContainer;
    param.frame = m_frame;
    param.vxxObjectId = selections[0].getVxxType();
    param.classString = selections[0].getVtoType();
    param.sess = selections[0].getTargetSession();
    param.m_id = selections[0].getID();
    if (param.classString == null || param.classString.trim().length() == 0)
    {
      return null;
    }
    try
    {
      if (VtoDBObject.class.isAssignableFrom(Class.forName(param.classString)) && param.sess == null)
      {
        param.sess = m_sessionManager.getTargetSession(selections[0].getTargetName());
        if (param.sess == null)
        {
          return null;
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): ClassNotFoundException: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return null;
    }
    return param;
  }

  /**
   * Opens the sheet of a new object of the selected type.
   */
  public boolean doCreate()
  {
    VtoCreateParameter param = getCreateParameter();
    if (param == null)
    {
      return false;
    }
    param.useWizard = false;
    return doCreate(param);
  }

  /**
   * Opens the sheet of a new object of the type the parameter names.
   */
  public static boolean doCreate(VtoCreateParameter param)
  {
    VtoObject object = VtoCreateParameter.createVtoObject(param);
    if (object == null)
    {
      showAlert(param.frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return false;
    }
    param.vtoApp.getVtoPSManager().show(object);
    return true;
  }

  public static boolean doCreate(VtoApp vtoApp, VboDBServer vboDbServer, ImageLoader imgContainer,
                                 BufferedFrame frame, VdbIDLSession session, int vxxType,
                                 String className)
  {
    VtoCreateParameter param = new VtoCreateParameter();
    param.vtoApp = vtoApp;
    param.vboDbServer = vboDbServer;
    param.imgContainer = imgContainer;
    param.frame = frame;
    param.sess = session;
    param.vxxObjectId = vxxType;
    param.classString = className;
    param.useWizard = false;
    return doCreate(param);
  }

  // ---------------------------------------------------------------------
  // Existing objects
  // ---------------------------------------------------------------------

  /**
   * Makes the tool object of the selected existing object, or null (after an alert) when it
   * cannot be made.
   */
  protected VtoObject getSelectedObject()
  {
    VtoCreateParameter param = getCreateParameter();
    if (param == null)
    {
      return null;
    }
    VtoObject object;
    try
    {
      Class vtoClass = Class.forName(param.classString);
      Constructor constructor = VxxReflect.findConstructor(vtoClass.getConstructors(),
        new Class[] { String.class, VdbIDLSession.class, Integer.TYPE, VboDBServer.class });
      if (constructor == null)
      {
        return null;
      }
      object = (VtoObject) constructor.newInstance(
        new Object[] { param.m_id, param.sess, new Integer(0), m_vboDbServer });
    }
    catch (InvocationTargetException e)
    {
      if (e.getTargetException() instanceof VtoCreationFailureException)
      {
        VxxtTRACE.out("VtoDBObjectCommandHandler: VtoCreationFailureException: "
                      + e.getTargetException().getMessage());
        showAlert(m_frame, e.getTargetException().getMessage(), 0, 1);
      }
      return null;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return null;
    }
    object.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
    if (object instanceof VtoDBObject)
    {
      ((VtoDBObject) object).setSessionManager(m_sessionManager);
    }
    return object;
  }

  /**
   * Opens the sheet of the selected object.
   */
  protected boolean doQuickEdit()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
    VtoObject object;
    try
    {
      object = getSelectedObject();
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
    if (object == null || !alertIfAlreadyEditing(object))
    {
      return false;
    }
    m_vtoApp.getVtoPSManager().show(object);
    return true;
  }

  /**
   * Opens the sheet of a new object like the selected one.
   */
  protected boolean doCreateLike()
  {
    VtoObject like = getSelectedObject();
    if (like == null)
    {
      return false;
    }
    VtoCreateParameter param = getCreateParameter();
    VtoObject object;
    try
    {
      Class vtoClass = Class.forName(param.classString);
      Constructor constructor = VxxReflect.findConstructor(vtoClass.getConstructors(),
        new Class[] { VtoObject.class, VdbIDLSession.class, VboDBServer.class });
      if (constructor == null)
      {
        return false;
      }
      object = (VtoObject) constructor.newInstance(new Object[] { like, param.sess, m_vboDbServer });
    }
    catch (InvocationTargetException e)
    {
      showAlert(m_frame, e.getTargetException().getMessage(), 0, 1);
      return false;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike: " + e);
      showAlert(m_frame, s_msgBundle.getMessage("2015", true), 0, 1);
      return false;
    }
    finally
    {
      like.setReleaseOnCleanup(true);
      like.doCleanUp();
    }
    VtoCreateParameter.setPrefRegistry(m_vtoApp, object);
    m_vtoApp.getVtoPSManager().show(object);
    return true;
  }

  /**
   * Removes the selected object after the user agrees.
   */
  protected boolean doRemove()
  {
    VtoObject object = getSelectedObject();
    if (object == null)
    {
      return false;
    }
    try
    {
      AppAlert confirm = new AppAlert(m_frame, 1, 5);
      confirm.setMessage(object.getBackendObj().getRemoveWarning());
      if (confirm.runAlert() != 1)
      {
        return false;
      }
      object.removeFromDataSource();
      return true;
    }
    catch (VboDataSourceUpdateException e)
    {
      showAlert(m_frame, e.reason, 0, 1);
      return false;
    }
    finally
    {
      object.doCleanUp();
    }
  }

  /**
   * Returns false, after bringing that sheet forward, when a sheet is already open on the object.
   */
  protected boolean alertIfAlreadyEditing(VtoObject object)
  {
    Enumeration sheets = m_vtoApp.getVtoPSManager().elements();
    while (sheets.hasMoreElements())
    {
      VtoPropertySheet sheet = (VtoPropertySheet) sheets.nextElement();
      VtoObject shown = sheet.getObject();
      if (shown != null && shown.sameBaseObject(object))
      {
        sheet.showDialog();
        object.setReleaseOnCleanup(true);
        object.doCleanUp();
        return false;
      }
    }
    return true;
  }

  // ---------------------------------------------------------------------
  // Alerts
  // ---------------------------------------------------------------------

  protected static int showAlert(Frame frame, String message, int type, int buttons)
  {
    AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(frame), type, buttons);
    alert.setMessage(message);
    return alert.runAlert();
  }

  /**
   * Tells the user that the feature needs a later release (or a pack that is not installed).
   */
  public static void display10iMsg(Frame frame, String message)
  {
    showAlert(frame, message, 2, 1);
  }
}

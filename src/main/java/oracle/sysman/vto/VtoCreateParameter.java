package oracle.sysman.vto;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The values a command handler hands on to create a tool object: the application, the database
 * server, the image loader and frame, the session, the type of the object (its VxxTypeConstants
 * index and its tool object class) and the ID of the selected node.
 */
public class VtoCreateParameter
{
  public VtoApp vtoApp = null;
  public VboDBServer vboDbServer = null;
  public ImageLoader imgContainer = null;
  public BufferedFrame frame = null;
  public VdbIDLSession sess = null;
  public int vxxObjectId = -1;
  public String classString = null;
  public String m_id = null;
  public boolean useWizard = true;

  public VtoCreateParameter()
  {
  }

  /**
   * Makes a new tool object of the class the parameter names, to be created: a database object
   * is made with the session and the server, another tool object with the server alone. Returns
   * null, after a trace, when the object cannot be made.
   */
  public static VtoObject createVtoObject(VtoCreateParameter param)
  {
    VtoObject object = null;
    try
    {
      Class vtoClass = Class.forName(param.classString);
      Constructor constructor;
      Object[] args;
      if (VtoDBObject.class.isAssignableFrom(vtoClass))
      {
        constructor = vtoClass.getConstructor(new Class[] { VdbIDLSession.class, VboDBServer.class });
        args = new Object[] { param.sess, param.vboDbServer };
      }
      else
      {
        constructor = vtoClass.getConstructor(new Class[] { VboDBServer.class });
        args = new Object[] { param.vboDbServer };
      }
      object = (VtoObject) constructor.newInstance(args);
    }
    catch (InvocationTargetException e)
    {
      VxxtTRACE.out("VtoCreateParameter.createVtoObject: " + param.classString + ": "
                    + e.getTargetException());
      return null;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoCreateParameter.createVtoObject: " + param.classString + ": " + e);
      return null;
    }
    setPrefRegistry(param.vtoApp, object);
    return object;
  }

  /**
   * Gives a new object the settings every sheet of the application shares: the application's
   * event adapter hears it, and it starts in the advanced mode of the application.
   */
  public static void setPrefRegistry(VtoApp app, VtoObject object)
  {
    if (object == null)
    {
      return;
    }
    object.setAdvMode(VtoObject.getInitAdvMode());
    if (app != null && app.getVtoEventAdapter() != null)
    {
      object.removeVtoAdminObjectListener(app.getVtoEventAdapter());
      object.addVtoAdminObjectListener(app.getVtoEventAdapter());
    }
  }
}

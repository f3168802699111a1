package oracle.sysman.vt.olap;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Starts an OLAP tool of another product on a database session: the tool's class, loaded by
 * name, is made with the session and shown. A tool that is not installed is only traced.
 */
class OlapIntegrator
{
  private OlapIntegrator()
  {
  }

  /**
   * @param session the session the tool works in
   * @param className the tool's class, with a public constructor taking a VdbIDLSession and a
   *        public show()
   */
  static void launch(VdbIDLSession session, String className)
  {
    try
    {
      Object tool = new AReflect(className).createObject(session, VdbIDLSession.class.getName());
      if (tool != null)
        new AReflect(tool).invokeMethod("show");
    }
    catch (Exception e)
    {
      VxxtTRACE.out("OlapIntegrator.launch " + className + ": " + e);
    }
  }
}

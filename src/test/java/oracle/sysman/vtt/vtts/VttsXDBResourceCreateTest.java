/*
 * Wraps a local object server in a dynamic proxy that passes every call on and wraps any
 * VbosXDBResource it returns in a second proxy. That second proxy writes each String argument as a
 * wide string to a default-ORB output stream before delegating. The command handler's
 * createXDBResource then runs on a Resources folder selection for the session. The application
 * proxy's sheet manager records the object shown, and the recorded resource's full path must be
 * the root.
 */
package oracle.sysman.vtt.vtts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.portable.OutputStream;

/**
 * XML Database > Resources > Create... in the console: the resource made is the management
 * server's, so its path goes over the process ORB, which carries no null wide string; the sheet
 * opens on a resource placed under the root.
 */
class VttsXDBResourceCreateTest
{
  @TempDir
  static Path s_dir;

  @Test
  void createOnResourcesOpensTheSheetAtTheRootOverTheOrb() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp local = new VboDBServerTemp();
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    try
    {
      // the server's objects take their texts as the stubs marshal them
      VboDBServer server = (VboDBServer)Proxy.newProxyInstance(VboDBServer.class.getClassLoader(),
        new Class<?>[] {VboDBServer.class}, (p, m, a) -> {
          Object o = invoke(m, local, a);
          // Only resource results are wrapped; all other results pass through unchanged.
          return o instanceof VbosXDBResource ? remote((VbosXDBResource)o) : o;
        });
      // A one-element array lets the anonymous sheet manager store the shown object, since a
      // captured local cannot be reassigned.
      VtoObject[] shown = new VtoObject[1];
      VtoPSManager sheets = new VtoPSManager(null, null) {
        public void show(VtoObject object) { shown[0] = object; }
      };
      VtoApp app = (VtoApp)Proxy.newProxyInstance(VtoApp.class.getClassLoader(), new Class<?>[] {VtoApp.class},
        (p, m, a) -> m.getName().equals("getVtoPSManager") ? sheets : null);
      EMSelection resources = new EMSelection("oracle_sysman_xdb_resources", "Resources");
      resources.setVxxType(164);
      resources.setNodeTypeFolder();
      resources.setTargetSession(session);
      // The handler receives this single folder selection from getAllSelections.
      EMSelectionManager selections = new EMSelectionManager() {
        public EMSelection[] getAllSelections() { return new EMSelection[] {resources}; }
      };

      new VttsCommandHandler(null, null, selections, null, app, server).createXDBResource();

      assertEquals("/", ((VtosXDBResource)shown[0]).getFullPath());
    }
    finally
    {
      // The session is closed whether or not the assertion passes.
      session.close();
    }
  }

  private static VbosXDBResource remote(VbosXDBResource backend)
  {
    return (VbosXDBResource)Proxy.newProxyInstance(VbosXDBResource.class.getClassLoader(),
      new Class<?>[] {VbosXDBResource.class}, (p, m, a) -> {
        // Writing each String argument first makes a text the ORB cannot carry as a wide string
        // fail the call before it reaches the backend; arguments of other types skip this step.
        for (int i = 0; i < m.getParameterCount(); i++)
          if (m.getParameterTypes()[i] == String.class)
            ((OutputStream)VxxoEMORB.getDefaultORB().create_output_stream()).write_wstring((String)a[i]);
        return invoke(m, backend, a);
      });
  }

  /**
   * Invokes m on target and rethrows the cause of any InvocationTargetException, so the proxies
   * raise the backend's own exception rather than an UndeclaredThrowableException around the
   * wrapper.
   */
  private static Object invoke(java.lang.reflect.Method m, Object target, Object[] a) throws Throwable
  {
    try
    {
      return m.invoke(target, a);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
  }
}

/*
 * Tests that the resource's General page makes an XML DB file from a local file while every page
 * call goes through a proxy. The proxy writes each String argument to a fresh ORB output stream as
 * a wide string and only then invokes the real backend. The page is built, pointed at the proxy,
 * filled through its private text fields, left by focus and applied. The file is then read back
 * straight from the backend.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.FocusEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.portable.OutputStream;

/**
 * An XML DB file made on the resource's General page from a local file: in the console the
 * resource is the management server's, so the page's texts go over the process ORB, which carries
 * no null wide string, and the resource is made of the file's contents.
 */
class VtosXDBResourceGenPageTest
{
  @TempDir
  static Path s_dir;

  @Test
  void fileIsMadeFromTheLocalFileOverTheOrb() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // Files.writeString returns the path it wrote, so local names the file the page is given.
    Path local = Files.writeString(s_dir.resolve("note.xml"), "<note>hello</note>");
    VboDBServerTemp server = new VboDBServerTemp();
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    try
    {
      VtosXDBResource res = new VtosXDBResource(session, server);
      VbosXDBResource backend = VbosXDBResourceHelper.narrow(res.getBackendObj());
      // The proxy implements only VbosXDBResource, so every call the page makes on its object
      // passes through this handler.
      VbosXDBResource remote = (VbosXDBResource)Proxy.newProxyInstance(VbosXDBResource.class.getClassLoader(),
        new Class<?>[] {VbosXDBResource.class}, (proxy, method, args) -> {
          // texts marshalled as the resource's stub does
          for (int i = 0; i < method.getParameterCount(); i++)
            if (method.getParameterTypes()[i] == String.class)
              ((OutputStream)VxxoEMORB.getDefaultORB().create_output_stream()).write_wstring((String)args[i]);
          // The backend is reached only after all String arguments have been written, so a text
          // the ORB cannot carry stops the call before any change is made.
          return method.invoke(backend, args);
        });

      // Page 0 is cast to the General page; a different page at that index would fail the cast
      // here.
      VtosXDBResourceGenPage page = (VtosXDBResourceGenPage)res.getPageAt(0);
      // The page's fields are created here, before the reflective lookups below read them by name.
      page.onCreatePage();
      // From here on the page's own calls go through the marshalling proxy rather than the
      // backend.
      page.setObject(remote);
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)field(page, "m_nameTF")).setText("note.xml");
      ((oracle.ewt.lwAWT.lwText.LWTextComponent)field(page, "m_localFileTF")).setText(local.toString());
      page.initializePage();
      // Losing focus on the name field lets the page take the typed name, as a user tabbing away
      // would.
      page.focusLost(new FocusEvent((java.awt.Component)field(page, "m_nameTF"), FocusEvent.FOCUS_LOST));
      // Applying through the proxy also marshals any texts the update itself passes.
      remote.updateDataSource(false);

      // The path is set on the backend directly to read the file back without the proxy.
      backend.setFullPath("/note.xml");
      assertEquals("<note>hello</note>", backend.getXMLContents());
    }
    finally
    {
      session.close();
    }
  }

  /**
   * getDeclaredField searches only the runtime class itself, so the named field must be declared
   * there and not in a superclass; setAccessible lets a private field be read.
   */
  private static Object field(Object page, String name) throws Exception
  {
    Field f = page.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(page);
  }
}

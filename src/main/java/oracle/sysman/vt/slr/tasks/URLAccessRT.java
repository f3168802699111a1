package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>URLAccessRT</code> class is a placeholder <code>Task</code> class. 
 * It is <code>externalizable</code> 
 * and holds the web server, proxy settings and URL list as strings.
 * <p>
 */
public class URLAccessRT extends RTBase
{
   /** Web server address property  */
   private String m_webServer   = null;

   /** Proxy server address property  */
   private String m_proxyServer   = null;

   /** Proxy server port property  */
   private String m_proxyPort   = null;

   /** URL List property */
   private String m_urlList   = null;

   /**
    * Creates a response time test task of type URLAccess.
    * <p>
    * Preforms superclass initializations.
    */
   public URLAccessRT()
   {
      super();
      // set URI.
      try {
         // A rejected task name is only traced, and construction continues.
         setTaskName(new TaskName("oracle", "host", "slr", "urlaccessrt"));
      }
      catch (InvalidTaskNameException e) {
         VxxtTRACE.out(e);
      }
   }

      /**
     * Set the Web Server member.
     *
     * @param server  is the server name.
     */
    final public void setWebServer(String server)
    {
        m_webServer = server;
    }

    /**
     * Get the Web Server member.
     *
     * @return the server name.
     */
    final public String getWebServer()
    {
        return m_webServer;
    }
    /**
     * Set the Proxy Server member.
     *
     * @param server  is the server name.
     */
    final public void setProxyServer(String server)
    {
        m_proxyServer = server;
    }

    /**
     * Get the Proxy Server member.
     *
     * @return server  is the server name.
     */
    final public String getProxyServer()
    {
        return m_proxyServer;
    }

     /**
     * Set the Proxy Port member.
     *
     * @param port  is the Proxy server port.
     */
    final public void setProxyPort(String port)
    {
        m_proxyPort = port;
    }

    /**
     * Get the Proxy Port number.
     *
     * @return String port number.
     */
    final public String getProxyPort()
    {
        return m_proxyPort;
    }

    /**
     * Set the URL list member.
     *
     * @param url  is the URL list.
     */
    final public void setURLList(String url)
    {
        m_urlList = url;
    }

     /**
     * Get the URL List member.
     *
     * @return String URL list.
     */
    final public String getURLList()
    {
        return m_urlList;
    }
   /**
    * Make the object externalizable. Write object out.
    * @exception IOException if an I/O error occurs when saving data.
    */
   public void writeExternal(ObjectOutput out) throws IOException
   {
      // This class's four strings go before the superclass state, and readExternal reads them in
      // the same order.
      out.writeObject(this.getWebServer());
      out.writeObject(this.getProxyServer());
      out.writeObject(this.getProxyPort());
      out.writeObject(this.getURLList());
      super.writeExternal(out);
   } // writeExternal

   /**
    * Make the object externalizable. Read object from stream.
    * @exception IOException if an I/O error occurs when reading data.
    * @exception ClassNotFoundException if class not found.
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
      // There is no EOF handling here, so a stream lacking these four values throws.
      this.setWebServer((String)in.readObject());
      this.setProxyServer((String) in.readObject());
      this.setProxyPort((String)in.readObject());
      this.setURLList((String)in.readObject());
      super.readExternal(in);
   } // readExternal

   /**
    * Returns the V1 encoded task parameters.
    *
    * @return String[] An array of V1 encoded task parameters.
    */
   public String[] getV1TaskParameters()
   {
      // The parent's parameters come first and four entries are appended. For example, a parent
      // length of 3 gives a result of length 7 with new entries at indexes 3 to 6.
      String[] parent = super.getV1TaskParameters();
      int len = parent.length;
      String[] result = new String[len + 4];

      for (int i = 0; i < len; i++)
         result[i] = parent[i];

      result[len++] = V1TranslatorHelper.protectParameter(getWebServer());
      // proxy handling is a little more complicated, because we need to squeeze it into a single element of the array
      result[len++] = V1TranslatorHelper.protectParameter("{" + getProxyServer() + "} {" + getProxyPort() + "}");
      result[len++] = V1TranslatorHelper.protectParameter(getURLList());
      // len already points at the last slot. This literal is not passed through protectParameter.
      result[len]   = "Placeholder"; // trailing placeholder element
      return result;
   }

   //---------------------------------------------------
   //             Utility Functions
   //---------------------------------------------------
   protected void finalize()
       throws Throwable {
     m_webServer = null;
     m_proxyServer = null;
     m_proxyPort = null;
     m_urlList = null;
     super.finalize();
   }

} // end class URLAccessRT

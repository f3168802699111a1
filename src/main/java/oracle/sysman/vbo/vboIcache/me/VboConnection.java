/*
 * Keeps one client connection to a server per host and user, sends XML messages over it and
 * dispatches incoming XML messages to registered listeners. A static table caches connections;
 * creating one opens the TCP link, starts an MHListener thread and stores the connection. Login
 * first sets up a crypto context on the port above the message port. It then sends a request
 * carrying the encrypted password, either blocking for the reply or registering a one-shot
 * LoginListener under the "login" hint. The listener thread parses each message into a
 * VboXMLSingle, VboXMLList or VboXMLTree and hands it to every listener registered under the name
 * of the message's inner element.
 */
package oracle.sysman.vbo.vboIcache.me;

import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.COMMAND;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.COMMAND_TYPE;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.EXCHANGE;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.GET;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.LIST;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.SINGLE;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.TREE;
import static oracle.sysman.vbo.vboIcache.me.VboConstant.EMsg.XMLVersion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.gss.util.NLSLocale;
import oracle.sysman.vbo.vboIcache.VboMessage;
import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class VboConnection
{
  /**
   * Cache of connections keyed by hostname followed directly by username; the constructor fills
   * it, and both disconnect and the listener thread's connectionLost remove entries from it.
   */
  private static Hashtable s_connectTable = new Hashtable();
  /**
   * Shared by every connection: SendXML and each MHListener hold it around all XML document
   * building and parsing, so only one thread at a time works with the parser classes.
   */
  private static Object s_XMLParserMutex = new Object();
  private VboTCPComm m_comm;
  private String m_host;
  private String m_username;
  /**
   * Set only by processLoginResult after a reply without error; once it is true, both login
   * methods return without contacting the server.
   */
  private boolean m_isLoggedIn = false;
  private MHListener m_listener;
  /**
   * Timezone string taken from the last successful login reply; null until then.
   */
  private String m_timezone;
  /**
   * Cached result of getUniqueID, built at most once per connection.
   */
  private String m_clientID;
  /**
   * Message port; exchangeCryptoKeys uses the next port up for the key exchange.
   */
  private int m_port = -1;
  /**
   * Replaced on every login attempt by exchangeCryptoKeys; encrypt depends on it, so it must be
   * set before createLoginRequest runs.
   */
  private VxxdClientCryptoContext m_crypt;

  private final static String S_LOGIN = "login";
  private final static String S_USERNAME = "username";
  private final static String S_PASSWORD = "password";
  private final static String S_CLIENTID = "clientid";
  private final static String S_LOCALE = "locale";
  private final static String S_TIMEZONE = "timezone";
  private final static String ERROR_MESSAGE = "message";

  /**
   * Opens the link, starts the receiving thread and only then publishes the connection in
   * s_connectTable. If the link cannot be opened, error 0100 is thrown and nothing is started or
   * cached.
   */
  private VboConnection(String hostname,
                        String username,
                        int port)
                                    throws VboConnectionException
  {
    m_host = hostname;
    m_username = username;
    m_port = port;

    try
    {
      m_comm = new VboTCPComm(hostname,
                              port);
    }
    catch (UnknownHostException uhEx)
    {
      throw new VboConnectionException("0100",
                                       uhEx);
    }
    catch (IOException ioEx)
    {
      throw new VboConnectionException("0100",
                                       ioEx);
    }

    m_listener = new MHListener(this);
    m_listener.start();
    s_connectTable.put(hostname + username,
                       this);
  }

  /**
   * Builds the client id from the local host address and the local port of this connection's link,
   * so an address A with local port 40123 gives "A_40123". The value is cached, so repeated logins
   * send the same id.
   */
  private String getUniqueID()
                              throws UnknownHostException
  {
    if (m_clientID == null)
    {
      m_clientID = InetAddress.getLocalHost().getHostAddress() + "_" +
                   m_comm.getLocalPort();
    }

    return m_clientID;
  }

  /**
   * Creates a fresh crypto context on each login attempt, connecting to the link's remote address
   * at m_port + 1 (a message port of 1800 gives 1801) and passing this client's id.
   */
  private void exchangeCryptoKeys()
                                  throws UnknownHostException,
                                         VxxdCryptoSessionException
  {
    // The key exchange runs on the port right above the message port
    int cryptoPort = m_port + 1;
    String uniqueID = getUniqueID();
    InetAddress addy = m_comm.getInetAddress();

    m_crypt = new VxxdClientCryptoContext(addy,
                                          cryptoPort,
                                          uniqueID,
                                          true);
  }

  /**
   * Returns the cached connection for this host and user, or creates one. The port is not part of
   * the key, so an existing connection is returned whatever port is passed.
   */
  public static VboConnection getConnection(String hostname,
                                      String username,
                                      int port) throws VboConnectionException
  {
    return connect(hostname,
                   username,
                   port);
  }

  private static VboConnection connect(String hostname,
                            String username,
                            int port) throws VboConnectionException
  {
    // The key is hostname + username with nothing between them, the same key that the constructor,
    // disconnect and connectionLost use.
    VboConnection vc = (VboConnection)s_connectTable.get(hostname + username);

    if (vc == null)
    {
      vc = new VboConnection(hostname,
                          username,
                          port);
    }

    return vc;
  }

  /**
   * Combines connect with the blocking login. If the cached connection is already logged in, login
   * does nothing and the connection is returned at once.
   */
  public static VboConnection getLoggedInConnection(String hostname,
                                       int port,
                                       String username,
                                       String password)
                                                       throws VboConnectionException,
                                                              VboLoginException,
                                                              VboTimeoutException
  {
    VboConnection conn = connect(hostname,
                       username,
                       port);

    conn.login(username,
               password);

    return conn;
  }

  /**
   * Blocking login. Failures in the key exchange, encoding or address lookup become a
   * VboLoginException with the generic 0111 message. A VboConnectionException from blockSend, or a
   * null reply, becomes a VboTimeoutException. An error reply becomes a VboLoginException carrying
   * the server's message.
   */
  public void login(String username, String password)
                                                    throws VboLoginException,
                                                           VboTimeoutException
  {
    if (!m_isLoggedIn)
    {
      VboXMLObject reply;

      try
      {
        // The crypto context must exist before the request is built, because createLoginRequest
        // encrypts the password with it.
        exchangeCryptoKeys();
        // NORMAL_WAIT (30000) is passed as the wait for the reply; a null result is treated below
        // as a timeout.
        reply = createLoginRequest(username, password).blockSend(VboConstant.Default.NORMAL_WAIT);
      }
      catch (VxxdCryptoSessionException vxxEx)
      {
        throw new VboLoginException();
      }
      catch (UnsupportedEncodingException e)
      {
        throw new VboLoginException();
      }
      catch (UnknownHostException e)
      {
        throw new VboLoginException();
      }
      catch (VboConnectionException vcEx)
      {
        throw new VboTimeoutException();
      }

      if (reply == null)
      {
        throw new VboTimeoutException();
      }
      else
      {
        String error = processLoginResult(reply);

        if (error != null)
        {
          throw new VboLoginException(error);
        }
      }
    }
  }

  /**
   * Non-blocking login: the outcome goes to listener.complete, with 0 on success or 2 and a
   * message on failure. Failures before sending are reported straight away; otherwise the reply is
   * handled later on the listener thread by LoginListener. An InterruptedException from complete
   * propagates to the caller.
   */
  public void login(String username,
                    String password,
                    VboRequestCompleteListener listener)
                                                                    throws InterruptedException
  {
    // Already logged in, so success is reported at once and nothing is sent.
    if (m_isLoggedIn)
    {
      listener.complete(0,
                        null);
    }
    else
    {
      VboXMLSingle request;

      try
      {
        exchangeCryptoKeys();
        request = createLoginRequest(username, password);
      }
      catch (VxxdCryptoSessionException vxxEx)
      {
        listener.complete(2,
                          VxxUtil.getThrowableMsgString(vxxEx));
        return;
      }
      catch (UnsupportedEncodingException e)
      {
        listener.complete(2,
                          VxxUtil.getThrowableMsgString(e));
        return;
      }
      catch (UnknownHostException e)
      {
        listener.complete(2,
                          VxxUtil.getThrowableMsgString(e));
        return;
      }

      // Register a listener to listen for the reply
      LoginListener loginListener = new LoginListener(listener);
      // Registered before the request is sent, so a reply that arrives quickly already finds its
      // listener.
      registerXML(loginListener, S_LOGIN);
      // Send out the login request
      try
      {
        request.send();
      }
      catch (VboConnectionException vcEx)
      {
        // We failed to send the request, so we'd better clean up after ourselves
        deRegisterXML(loginListener, S_LOGIN);

        listener.complete(2,
                          VxxUtil.getThrowableMsgString(vcEx));
      }
    }
  }

  /**
   * Builds a login message whose attributes are the user name, client id, encrypted password and
   * current NLS locale. exchangeCryptoKeys must have run first.
   */
  private VboXMLSingle createLoginRequest(String username, String password)
                                                                            throws UnsupportedEncodingException,
                                                                                   VxxdCryptoSessionException,
                                                                                   UnknownHostException
  {
    VboXMLSingle request = new VboXMLSingle(S_LOGIN,
                                            this,
                                            false);
    request.addAttribute(S_USERNAME, username);
    request.addAttribute(S_CLIENTID, getUniqueID());
    request.addAttribute(S_PASSWORD, encrypt(password));
    request.addAttribute(S_LOCALE, NLSLocale.getInstance().getNLSLocale());

    return request;
  }

  /**
   * Encrypts the UTF-8 bytes of the password with the current crypto context and returns them as
   * an ASCII string, so the result can travel as an XML attribute value.
   */
  private String encrypt(String password) throws UnsupportedEncodingException,
                                                 VxxdCryptoSessionException
  {
    byte[] pwdb = password.getBytes("UTF8");
    pwdb = m_crypt.encrypt(pwdb);
    return VxxxString.byteArrayToAsciiString(pwdb);
  }

  /**
   * On success, stores the reply's timezone, marks the connection logged in and returns null. On
   * an error reply, returns the message attribute of the reply's first child and changes no state.
   * Both login methods rely on this to update the connection.
   */
  private String processLoginResult(VboXMLObject result)
  {
    String error = null;
    if (result.isError())
    {
      error = ((VboXMLSingle)result.getChildAt(0)).getStringAttribute(ERROR_MESSAGE);
    }
    else
    {
      m_timezone = result.getStringAttribute(S_TIMEZONE);
      m_isLoggedIn = true;
    }
    return error;
  }

  /**
   * A specific mhXMLReceiver class that will listen for the login response,
   * and then notify the request complete listener with the response.
   */
  private class LoginListener
                             implements VboMHXMLListenerInterface
  {
    private VboRequestCompleteListener m_completeListener;

    public LoginListener(VboRequestCompleteListener completeListener)
    {
      m_completeListener = completeListener;
    }

    /**
     * Runs on the listener thread. It removes itself before anything else, so it handles only one
     * login reply. Any Throwable, including one from processLoginResult or from complete, is
     * turned into a failure report with code 2, so the waiting caller still hears back.
     */
    public void mhReceive(VboXMLObject reply)
    {
      try
      {
        // De-register this listener first thing.
        deRegisterXML(this, S_LOGIN);

        String error = processLoginResult(reply);

        // Tell the listener whether it succeeded or not.
        if (error == null)
        {
          m_completeListener.complete(0,
                                      null);
        }
        else
        {
          m_completeListener.complete(2,
                                      VboMessage.getMessage("0112", new Object[]{error}));
        }
      }
      catch (Throwable thErr)
      {
        // Something bad happened, but we better report it so at least the request complete listener can do something.
        Object[] msg = VxxUtil.getThrowableMsg(thErr);
        try
        {
          m_completeListener.complete(2,
                                  VboMessage.getMessage("0112", msg));
        }
        catch (InterruptedException e)
        {
          // Nothing more can be reported
        }
      }
    }

    /**
     * The reason is passed on as the failure message; if complete throws, the exception goes to
     * VxxUtil.displayExceptionBox, because no caller remains to receive it.
     */
    public void connectionLost(final String error)
    {
      try
      {
        m_completeListener.complete(2,
                                    error);
      }
      catch (Throwable e)
      {
        VxxUtil.displayExceptionBox(e);
      }
    }
  }


  public String getHost()
  {
    return m_host;
  }

  /**
   * Get the timezone registered for this client.
   *   This comes back from the server after the client
   *   issues the login command.
   *
   * @see java.util.TimeZone
   */
  public String getTimeZone()
  {
    return m_timezone;
  }

  /**
   * Disconnects every cached connection; each disconnect removes its own entry, and the first
   * exception stops the loop and propagates.
   */
  public static void disconnectAll()
                                    throws VboConnectionException
  {
    Enumeration e = s_connectTable.elements();
    VboConnection vc;

    while (e.hasMoreElements())
    {
      vc = (VboConnection)e.nextElement();
      vc.disconnect();
    }
  }

  /**
   * Interrupts the listener before closing the link. If the pending Receive then throws
   * IOException, the listener sees the interrupt flag and returns without calling connectionLost,
   * so listeners are not told of a lost connection on a deliberate disconnect. join waits for the
   * thread to end; if that wait is interrupted, error 0101 is thrown and the table entry remains.
   */
  public void disconnect()
                         throws VboConnectionException
  {
    m_listener.interrupt();
    m_comm.close();

    try
    {
      m_listener.join();
    }
    catch (InterruptedException ie)
    {
      throw new VboConnectionException("0101",
                                       ie);
    }

    s_connectTable.remove(m_host + m_username);
  }

  /**
   * Serializes the outgoing object into a new XML document with version 1.0 and UTF-8 encoding,
   * traces it and writes the bytes to the link. Only document building and printing sit inside the
   * lock, and the send happens after the lock is released. A print or send failure throws error
   * 0102.
   */
  public void SendXML(VboXMLOutInterface xmlOut)
                                                throws VboConnectionException
  {
    // The XML parser work is shared with the listener thread, so it is guarded by the same mutex
    ByteArrayOutputStream baos;
    synchronized (s_XMLParserMutex)
    {
      XMLDocument xmlDoc = new XMLDocument();
      xmlDoc.setVersion(XMLVersion);
      xmlDoc.appendChild(xmlOut.XMLOut(xmlDoc));

      xmlDoc.setEncoding("UTF-8");

      baos = new ByteArrayOutputStream();

      try
      {
        xmlDoc.print(baos);
      }
      catch (IOException ioEx)
      {
        VxxtTRACE.out("xml print error: " + VxxUtil.getThrowableMsgString(ioEx));
        throw new VboConnectionException("0102",
                                         ioEx);
      }
    }

    try
    {
      // Used only for tracing; an encoding failure here is logged and does not stop the send.
      VxxtTRACE.out("\nSending xml message: " + baos.toString("UTF8"));
    }
    catch (UnsupportedEncodingException uEx)
    {
      VxxtTRACE.out("\nUnable to convert outgoing XML string.");
    }

    try
    {
      m_comm.Send(baos.toByteArray());
    }
    catch (IOException ioEx)
    {
      throw new VboConnectionException("0102",
                                       ioEx);
    }
  }

  /**
   * Throws VxxInternalException 0301 if this listener was not registered under the hint.
   */
  public void deRegisterXML(VboMHXMLListenerInterface listener,
                           String hint)
  {
    m_listener.deRegisterXML(listener,
                             hint);
  }

  /**
   * The hint is the element name that MHListener matches against the inner element of each
   * incoming message.
   */
  public void registerXML(VboMHXMLListenerInterface listener,
                         String hint)
  {
    m_listener.RegisterXML(listener,
                           hint);
  }

  // ---------------------------------------------------------------------
  // M e s s a g e   H o l d e r  /  L i s t e n e r
  // ---------------------------------------------------------------------
  static class MHListener extends Thread
  {
    VboConnection m_connection;
    /**
     * Maps an element name to the Vector of listeners for messages whose inner element has that
     * name. Each vector is created on its first registration and stays in the table even when it
     * becomes empty.
     */
    Hashtable m_callbackXML;
    /**
     * Held by RegisterXML while it reads and changes the table.
     */
    Object m_CallbackXMLMutex;

    public MHListener(VboConnection connection)
    {
      m_callbackXML = new Hashtable();
      m_CallbackXMLMutex = new Object();
      m_connection = connection;
    }

    /**
     * Registering the same listener twice under the same name throws VxxInternalException 0300;
     * the same listener may still be registered under different names.
     */
    public void RegisterXML(VboMHXMLListenerInterface callback,
                            String element_type)
    {
      synchronized (m_CallbackXMLMutex)
      {
        Vector v = (Vector)m_callbackXML.get(element_type);
        if (v == null)
        {
          v = new Vector();
          m_callbackXML.put(element_type,
                            v);
        }
        else
        {
          // Shouldn't get to the point where two
          // identical hint / listener pairs are registered
          if (v.contains(callback))
          {
            throw new VxxInternalException("0300");
          }
        }
        v.addElement(callback);
      }
    }

    /**
     * Throws VxxInternalException 0301 when the name was never registered or the listener is not
     * in its vector.
     */
    public void deRegisterXML(VboMHXMLListenerInterface callback,
                              String element_type)
    {
      Vector v = (Vector)m_callbackXML.get(element_type);
      // Trying to remove a pair that doesn't exist
      if (v == null)
      {
        throw new VxxInternalException("0301");
      }

      if (!v.removeElement(callback))
      {
        throw new VxxInternalException("0301");
      }

    }

    /**
     * Receive, parse and dispatch loop of the listener thread. The outer loop turns any unexpected
     * Throwable into error 0115 and resumes receiving, so the thread ends only when Receive throws
     * IOException.
     */
    public void run()
    {
      byte[] incoming_data;
      VboXMLSingle lastSingle = null;
      VboXMLList lastList = null;
      VboXMLTree lastTree = null;

      // Unexpected errors are reported and listening goes on; only a lost connection ends the thread
      for (;;)
      {
        try
        {
          String incomingDataString, xmlDocumentType, type;
          Node parent;

          for (;;)
          {
            xmlDocumentType = null;
            type = null;
            parent = null;

            try
            {
              incoming_data = m_connection.m_comm.Receive();
            }
            catch (IOException ioEx)
            {
              // interrupted() is true after disconnect has interrupted this thread, so a
              // deliberate shutdown returns quietly; otherwise every listener is told that the
              // connection was lost.
              if (!interrupted())
              {
                connectionLost(VxxUtil.getThrowableMsgString(ioEx));
              }

              return;
            }

            // Decoded only for the trace; the parser below works on the raw bytes.
            incomingDataString = "";
            try
            {
              incomingDataString = new String(incoming_data,
                                              "UTF8");
            }
            catch (UnsupportedEncodingException uEx)
            {
              VxxtTRACE.out("\nUnable to convert incoming XML string.");
            }

            VxxtTRACE.out("\nReceived:\n" + incomingDataString);

            synchronized (s_XMLParserMutex)
            {
              DOMParser xmlData = new DOMParser();
              // Every external entity resolves to empty input, so entity or DTD references in a
              // message never make the parser load anything from outside.
              xmlData.setEntityResolver(new EntityResolver()
                {
                  public InputSource resolveEntity(String publicId, String systemId)
                  {
                    return new InputSource(new StringReader(""));
                  }
                });

              ByteArrayInputStream bas = new ByteArrayInputStream(incoming_data);
              try
              {
                xmlData.parse(bas);

                XMLDocument xmlDoc = xmlData.getDocument();

                // Find the root element of the message
                parent = xmlDoc.getDocumentElement();
                // Skips nodes that are not elements; a message with no element at all is reported
                // as 0105 and dropped.
                while (parent != null && Node.ELEMENT_NODE != parent.getNodeType())
                {
                  parent = parent.getNextSibling();
                }
                if (parent == null)
                {
                  reportError("0105",
                              incomingDataString);
                  continue;
                }

                xmlDocumentType = parent.getNodeName();
                // The root must be an exchange element, otherwise the message is reported as 0106
                // and dropped.
                if (!xmlDocumentType.equals(EXCHANGE))
                {
                  reportError("0106",
                              xmlDocumentType);
                  continue;
                }

                // These attributes carry the message type and command. A missing attribute makes
                // getNamedItem return null, and the resulting exception is reported as 0115 by the
                // outer catch.
                NamedNodeMap commandMap = parent.getAttributes();

                // Loop through the nodes in the document to find the one we care about
                parent = parent.getFirstChild();
                while (parent != null && Node.ELEMENT_NODE != parent.getNodeType())
                {
                  parent = parent.getNextSibling();
                }

                // An exchange element with no child element is reported as 0107.
                if (parent == null)
                {
                  reportError("0107",
                              incomingDataString);
                  continue;
                }

                xmlDocumentType = parent.getNodeName();
                type = commandMap.getNamedItem(COMMAND_TYPE).getNodeValue();

                // Wraps the inner element in the class that matches the type, marks it as a get
                // when the command is "get", and attaches this connection. For example,
                // type="single" with command="get" and an inner login element yields a
                // VboXMLSingle of that login element flagged as a get.
                if (type.equals(SINGLE))
                {
                  lastSingle = new VboXMLSingle((Element)parent);
                  lastSingle.setGet(commandMap.getNamedItem(COMMAND).getNodeValue().equals(GET));
                  lastSingle.setInstance(m_connection);
                  xmlDocumentType = SINGLE;
                }
                else if (type.equals(LIST))
                {
                  lastList = new VboXMLList((Element)parent);
                  lastList.setGet(commandMap.getNamedItem(COMMAND).getNodeValue().equals(GET));
                  lastList.setInstance(m_connection);
                  xmlDocumentType = LIST;
                }
                else if (type.equals(TREE))
                {
                  lastTree = new VboXMLTree((Element)parent);
                  lastTree.setGet(commandMap.getNamedItem(COMMAND).getNodeValue().equals(GET));
                  lastTree.setInstance(m_connection);
                  xmlDocumentType = TREE;
                }
                else
                {
                  // An unknown type is only traced; xmlDocumentType is null, so nothing is
                  // dispatched.
                  VxxtTRACE.out("Listener: unknown message type: " + type + ", ignoring...");
                  xmlDocumentType = null;
                }
              }
              catch (XMLParseException xmlEx)
              {
                // After a parse error xmlDocumentType is still null, so the message is reported
                // and not dispatched.
                reportError("0108",
                            xmlEx.toString());
              }
            }

            // Dispatch happens outside the parser lock and on this thread, so listener callbacks
            // run here and not on the Swing thread.
            if (null != xmlDocumentType)
            {
              // Retrieve registered pair list and notify them
              Vector v = (Vector)m_callbackXML.get(parent.getNodeName());
              if (v != null)
              {
                VboMHXMLListenerInterface mhi;
                for (Enumeration e = v.elements(); e.hasMoreElements(); )
                {
                  mhi = (VboMHXMLListenerInterface)e.nextElement();

                  if (type.equals(SINGLE))
                  {
                    mhi.mhReceive(lastSingle);
                  }
                  else if (type.equals(LIST))
                  {
                    mhi.mhReceive(lastList);
                  }
                  else if (type.equals(TREE))
                  {
                    mhi.mhReceive(lastTree);
                  }
                  else
                  {
                    reportError("0109",
                                type);
                  }
                }
              }
            }
          }
        }
        catch (Throwable thErr)
        {
          errorOccurred(thErr);
        }
      }
    }

    /**
     * Tells every listener under every name, so a listener registered under several names is told
     * once per name. It then closes the link and removes the connection from the cache, so the
     * next connect creates a new one.
     */
    private void connectionLost(String msg)
    {
      // Inform all of the handlers that the connection was lost
      Vector v;
      VboMHXMLListenerInterface mhi;
      for (Enumeration ve = m_callbackXML.elements(); ve.hasMoreElements(); )
      {
        v = (Vector)ve.nextElement();
        for (Enumeration e = v.elements(); e.hasMoreElements(); )
        {
          mhi = (VboMHXMLListenerInterface)e.nextElement();
          mhi.connectionLost(msg);
        }
      }

      // The connection is gone, so close our end of it
      m_connection.m_comm.close();
      s_connectTable.remove(m_connection.m_host + m_connection.m_username);
    }

    private void errorOccurred(Throwable thrown)
    {
      reportError("0115",
                  VxxUtil.getThrowableMsgString(thrown));
    }

    /**
     * Shows the message on the Swing event thread through invokeLater, so this thread does not
     * block on the UI. The final copies are needed because the anonymous Runnable can only capture
     * final locals.
     */
    private void reportError(String errorCode,
                             String msgParam)
    {
      final String finalErrorCode = errorCode;
      final String finalMsgParam = msgParam;
      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            VxxUtil.reportError(VboMessage.getMessage(finalErrorCode,
                                                      new Object[]{finalMsgParam}));
          }
        });
    }
  }
}

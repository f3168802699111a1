/*
 * Strings for the XML message envelope and the default reply waits used by the connection code.
 */
package oracle.sysman.vbo.vboIcache.me;

public class VboConstant
{
  public final static class EMsg
  {
    public static final String XMLVersion = "1.0";
    /**
     * Name that the root element of every incoming message must have.
     */
    public static final String EXCHANGE = "exchange";
    public static final String HOSTNAME = "hostname";
    public static final String ERROR = "error";
    public static final String SINGLE = "single";
    public static final String LIST = "list";
    public static final String TREE = "tree";
    public static final String COMMAND = "command";
    /**
     * Attribute of the exchange element that names the message kind: single, list or tree.
     */
    public static final String COMMAND_TYPE = "type";
    public static final String GET = "get";
    public static final String SET = "set";
  }
  public final static class Default
  {
    /**
     * The blocking login passes this to blockSend.
     */
    public final static int NORMAL_WAIT = 30000; // 30 seconds
    public final static int LONG_WAIT = 3600000; // 1 hour
  }
}

package oracle.sysman.vdk;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Represents a single message in Vdk. This class is used to encapsulate
 * the most important system messages in the VDK. It facilitates overall
 * numbering of messages, making messages easily traceable back to the
 * source. In addition, VdkMessage is able to parameterize messages at
 * run time, through a simple interface. Registered resource bundles are
 * used for storage of the messages.
 *
 */
public final class VdkMessage
{
    //   Size of the parameter array.

    private final static int    m_max_args  = 10;

    //   Registered resource bundles holding message text.

    private static Vector       m_resources = new Vector();

    //   Message identifier.

    private String              m_message_id;
    /**
     * When true, getMessage prefixes the text with the message ID and ", ".
     */
    private boolean             m_header;
    private Object[]            m_arg_stack;
    private int                 m_arg_count = 0;

    /**
     * Initializes an empty instance of a VdkMessage.
     */

    public VdkMessage()
    {
        m_arg_stack = new Object[m_max_args];
        m_header = true;
    }

    /**
     * Initializes a VdkMessage instance the a message ID.
     *
     *@param id Message identifier that corresponds to a message in
     *          a registered resource bundle.
     */

    public VdkMessage( String id )
    {
        m_message_id = id;
        m_arg_stack = new Object[m_max_args];
        m_header = true;
    }

    /**
     * Resets an existing instance of a VdkMessage object: header writing
     * enabled and no parameters.
     */

    public void reset()
    {
        m_header = true;
        clearArgs();
    }

    /**
     * Sets the value of the header flag for this instance. If the header
     * flag is true, the message ID and comma preface the message.
     *
     * @param   header   if true, add header to message, otherwise not
     */

    public void setHeader( boolean header )
    {
        m_header = header;
    }

    /**
     * Sets the message ID.
     *
     *@param id  the VdkMessage ID for this message
     */

    public void setMessageId( String id )
    {
        m_message_id = id;
    }

    /**
     * Returns the message ID for this message.
     *
     *@return The current messageId
     */

    public String getMessageId()
    {
        return m_message_id;
    }

    /**
     * Returns the formatted message text.
     *
     *@return The Message Value
     */

    public String getMessage()
    {
        String answer, fmt;

        fmt = loadMessage( m_message_id );

        // Placeholders whose argument was never added print as "null". An ID with no registered
        // text formats itself, giving "VDK-0002, VDK-0002" when the header is on.
        if ( m_header )
            answer = m_message_id + ", " + MessageFormat.format( fmt, m_arg_stack );

        else
            answer = MessageFormat.format( fmt, m_arg_stack );

        return answer;
    }

    /**
     * Adds a parameter for the current message. The format of a message in
     * the resource bundle is:
     * <p>
     *   message-id=the value of the {1} for {0}
     * <p>
     * The above message has two parameters. Parameters are numbered {0} through
     * {N-1}. In the example above, {0} will be replaced by the first added
     * argument and {1} by the second.
     *
     *@param arg Parameter object
     */

    public void addArg( Object arg )
    {
        // Only m_max_args arguments, that is ten, are kept. Later ones are dropped silently.
        if ( m_arg_count < m_max_args )
            m_arg_stack[m_arg_count++] = arg;
    }

    /**
     * Adds an integer paramter to the message at runtime. See addArg(Object) for
     * more details.
     *
     *@param arg Parameter int
     */

    public void addArg( int arg )
    {
        addArg( new Integer( arg ));
    }

    /**
     * Adds a float paramter to the message at runtime. See addArg(Object) for
     * more details.
     *
     *@param arg Parameter float
     */

    public void addArg( float arg )
    {
        addArg( new Float( arg ));
    }

    /**
     * Adds a double paramter to the message at runtime. See addArg(Object) for
     * more details.
     *
     *@param arg Parameter double
     */

    public void addArg( double arg )
    {
        addArg( new Double( arg ));
    }

    /**
     * Adds an exception's message to the message stack. If the exception has
     * no message, this method adds a general message as the parameter.
     *
     * @param e Exception to add to stack
     */

    public void addArg( Exception e )
    {
        String answer;

        answer = e.getMessage();

        // A NullPointerException is always reported with fixed text, even when it carries a
        // message.
        if ( e instanceof NullPointerException )
            answer = "Null pointer exception";

        if ( answer == null )
            answer = "Unknown exception";
        addArg( answer );
    }

    /**
     * Resets the parameters for the current message.
     */

    public void clearArgs()
    {
        m_arg_count = m_max_args;

        // Clears slots 0 through 9, the only ones addArg fills.
        while ( m_arg_count-- > 0 )
            m_arg_stack[m_arg_count] = null;
        m_arg_count = 0;
    }

    /**
     * Loads the message corresponding to the specified key.
     *
     *@param key Message key for message lookup
     *@return String message, or the key itself if not found
     */

    public static synchronized String loadMessage( String key )
    {
        // Bundles are searched in registration order, and the first one holding the key wins.
        // Registering the same bundle twice only adds another copy to search.
        Enumeration e = m_resources.elements();

        while ( e.hasMoreElements())
        {
            try
            {
                ResourceBundle rb = (ResourceBundle) e.nextElement();
                return rb.getString( key );
            }
            catch ( MissingResourceException ignore )
            {
                continue;
            }
        }
        return key;
    }

    /**
     * Registers and loads a given resource fileset using ResourceBundle.getBundle(). If
     *         the resource fileset cannot be found in the locale, an attempt is made to
     *         load the resource for Locale.US.
     *
     *@param filename          Filename of text properties
     *@exception MissingResourceException If resource cannot be loaded.
     */

    public static synchronized void registerResource( String filename )
        throws MissingResourceException
    {
        ResourceBundle rb;

        try
        {
            rb = ResourceBundle.getBundle( filename );
        }
        catch ( Exception ex )
        {
            // Tried only when lookup with the default locale fails. If this also fails, the
            // MissingResourceException reaches the caller and nothing is registered.
            rb = ResourceBundle.getBundle( filename, Locale.US );
        }
        m_resources.addElement( rb );
    }
}

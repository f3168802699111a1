package oracle.sysman.vdk;

import java.util.Stack;
import java.util.Vector;

/**
 * VdkMessageRecorder holds messages returned to the main command processing
 * routine. It wraps a Vector used to track Vdk messages and provides a
 * convenient interface for treating collections of Vdk messages.
 *
 * @see    VdkMessage
 */

public final class VdkMessageRecorder
{
    /**
     * Per instance, so each recorder keeps its own messages and saved stacks.
     */
    private Vector  m_message_stack;    //   Holds all messages
    private Stack   m_saved_stacks;     //   Temporary store

    /**
     * Constructor.
     */
    public VdkMessageRecorder()
    {
        m_message_stack = new Vector();
        m_saved_stacks = new Stack();
    }

    /**
     * Append a VdkMessage to the VdkMessage stack.
     *
     * @param    vdk_msg        new VdkMessage to append to stack
     */

    public void append( VdkMessage vdk_msg )
    {
        if ( vdk_msg != null )
            m_message_stack.addElement( vdk_msg );
    }

    /**
     * Inserts a VdkMessage to the VdkMessage stack at the location given by index, where 0 is
     * the first index value.
     *
     * @param    vdk_msg        new VdkMessage to insert at index
     * @param    index          index where to insert VdkMessage
     */

    public void insert( VdkMessage vdk_msg, int index )
    {
        // index may be 0 through the current size. Anything else makes Vector throw
        // ArrayIndexOutOfBoundsException.
        if ( vdk_msg != null )
            m_message_stack.insertElementAt( vdk_msg, index );
    }

    /**
     * Determines if the stack has any messages.
     *
     * @return                 true if any messages on stack
     */

    public boolean anyMessages()
    {
        return ( m_message_stack.size() > 0 );
    }

    /**
     * Saves the current VdkMessage stack and creates a new, empty, VdkMessage stack.
     * This is useful when one needs to do an intermediate series of dependent
     * operations and may want to restore the original VdkMessage stack.
     */

    public void save()
    {
        // Saves nest as a stack, and each restore or merge undoes the most recent save.
        m_saved_stacks.push( m_message_stack );
        m_message_stack = new Vector();
    }

    /**
     * Restores the most recent saved VdkMessage stack. See save() for details.
     */

    public void restore()
    {
        if ( !( m_saved_stacks.empty() ))
        {
            // Messages recorded since the save are discarded. With no save outstanding, restore
            // does nothing and keeps them.
            m_message_stack.removeAllElements();
            m_message_stack = ( Vector ) m_saved_stacks.pop();
        }
    }

    /**
     * Merges the current stack into the next older stack, appending the
     *         current messages after the older ones.
     */

    public void merge()
    {
        if ( !( m_saved_stacks.empty() ))
        {
            Vector first = m_message_stack;
            int n;

            // Older messages come first, followed by those recorded since the save.
            m_message_stack = ( Vector ) m_saved_stacks.pop();
            n = first.size();

            for ( int i = 0; i < n; i++ )
            {
                m_message_stack.addElement( first.elementAt( i ));
            }
        }
    }

    /**
     * Deletes the last VdkMessage in the stack.
     */

    public void deleteLast()
    {
        int n = m_message_stack.size();

        if ( n > 0 )
            m_message_stack.removeElementAt( --n );
    }

    /**
     * Deletes all VdkMessages in the stack.
     */

    public void purge()
    {
        m_message_stack.removeAllElements();
    }

    /**
     * Returns a concatenated string containing all user messages. Each message
     *         is separated by an EOL character. The EOL character is taken at
     *         runtime from the system. The stack is purged afterwards.
     *
     * @return	msgs	concatenated messages
     */

    public String dumpMessages()
    {
        int n = m_message_stack.size();
        StringBuffer buf = new StringBuffer();
        String eol;

        eol = System.getProperty( "line.separator" );
        for ( int i = 0; i < n; i++ )
        {
            VdkMessage vdk_msg = ( VdkMessage ) m_message_stack.elementAt( i );

            // The separator goes only between messages, with none after the last.
            if ( i > 0 )
                buf.append( eol );
            buf.append( vdk_msg.getMessage());
        }
        // Dumping empties the current stack, so a second call returns "" until new messages are
        // recorded.
        purge();
        return buf.toString();
    }
}

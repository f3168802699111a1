package oracle.sysman.vto.verWkspc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;

/**
 *      VtoVerWkspcList - This class encapsulates the name and list of savepoints in a
 *      Version Workspace
 */

public class VtoVerWkspcList
{
    private Hashtable m_table;
    private VboVerWkspc m_vboObject;

    public VtoVerWkspcList( VboVerWkspc vboObject )
        throws VboVerWkspcInternalException, VboInsufficientInitException
    {
        // The list is built once from the backend; later backend changes are not seen until a new
        // instance is created.
        m_vboObject = vboObject;
        m_table = new Hashtable();

        // get the names of all of the workspace/savepoint pairs of information
        // and populate the members.
        VerWkspcWithSavepoints[]    wkspcsWithSavepoints = m_vboObject.getVerWkspcWithSavepointsList();
        // A null or empty array leaves the table empty, so getWorkspaceNames yields nothing.
        if (( wkspcsWithSavepoints != null )
            && ( wkspcsWithSavepoints.length > 0 ))
        {
            populateTable( wkspcsWithSavepoints );
        }
    }

    /**
     * get the workspace names currently available in the database.
     */
    public Enumeration getWorkspaceNames()
    {
        // Hashtable keys come in no defined order.
        return m_table.keys();
    }

    /**
     * get the names of the savepoints for an available workspace.
     */
    public String[] getSavepointsForWkspc( String wkspcName )
    {
        // if workspace name is not in hashtable, null is returned.
        return ( String[] ) m_table.get( wkspcName );
    }

    /**
     * populate the hashtable from the savepoints list.
     */
    private void populateTable( VerWkspcWithSavepoints[] wkspcsWithSavepoints )
    {
        int length = wkspcsWithSavepoints.length;

        for ( int idx = 0; idx < length; ++idx )
        {
            String name = wkspcsWithSavepoints[ idx ].wkspcName;
            String[] savepointList = wkspcsWithSavepoints[ idx ].savepoints;
            // A duplicate name replaces the earlier savepoints. A null name or null savepoint
            // array makes Hashtable.put throw NullPointerException, which ends the constructor.
            m_table.put( name, savepointList );
        }
    }
}

package oracle.sysman.vt.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;

import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * This class implements a 1-dimensional data source that holds items
 * resulting from the execution of SQL queries. This class can be used with
 * objects that rely on 1-dimensional data sources, such as lists, choice
 * lists, and DTree item trays.
 * <P>
 * There is just one type of source allowed for use with this data source:
 * <UL>
 *   <LI>"PROGRAMS"
 *   <LI>"FUNCTION"
 *   <LI>"PACKAGE"
 *   <LI>"TABLE"
 *   <LI>"SCHEMAS"
 *   <LI>"FGACSCHEMAS"
 *   <LI>"VIEWSTABLES"
 *   <LI>"FGACVIEWSTABLES"
 * </UL>
 */
public class SQLDataSource implements OneDDataSource
{
    /**
     * Held in a static field, so every SQLDataSource runs its queries through the same
     * DbSessionManager instance.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();
    private ListenerManager         m_listeners;
    private String[]                m_items = null;
    private String[]                m_itemTypes = null;
    private String                  m_type;
    private String                  m_schema;
    private String                  m_policyGroup;
    /**
     * Static and shared by all instances; each constructor calls setPackage on this one bundle.
     */
    private static MessageBundle    m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     * Creates a new SQLDataSource object.
     *
     * @param type Type of data source (one of "PROGRAMS", "FUNCTION",
     *        "PACKAGE", "TABLE", "SCHEMAS", "FGACSCHEMAS", "VIEWSTABLES",
     *        or "FGACVIEWSTABLES")
     */
    public SQLDataSource(String type)
    {
        m_type = type;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Creates a new SQLDataSource object.
     *
     * @param type Type of data source  (one of "PROGRAMS", "FUNCTION",
     *        "PACKAGE", "TABLE", "SCHEMAS", "FGACSCHEMAS", "VIEWSTABLES",
     *        or "FGACVIEWSTABLES")
     * @param schema Name of schema
     */
    public SQLDataSource(String type, String schema)
    {
        m_type = type;
        m_schema = schema;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Clears this data source of all items. This method sends the appropriate
     * events to any registered listeners.
     */
    public void clearData()
    {
        if (m_items != null)
        {
            // 2002: items removed
            OneDDataSourceEvent event = new OneDDataSourceEvent(
                this, 2002,
                0, m_items.length);
            // The event carries 0 and the old item count, so it must be built before m_items is
            // nulled. For example, 12 cleared items give an event with 0 and 12.
            m_items = null;
            processEvent(event);
        }
    }

    /**
     * Gets the data at the specified index.
     *
     * @param index Index. This value must be greater than or equal to zero and
     *              less than the number of items in the data source.
     *
     * @return Data stored at the specified index
     */
    public Object getData(int index)
    {
        // Requires a prior successful refreshData, because m_items is null until then. The index
        // must be in range. A null m_type throws here.
        if (m_type.equals("SCHEMAS") || m_type.equals("FGACSCHEMAS"))
        {
            // Schema types return the bare name string rather than an item object.
            return new String(m_items[index]);
        }
        else if (m_type.equals("FUNCTION"))
        {
            return new FuncItemData(m_schema, m_items[index], "FUNCTION");
        }
        else if (m_type.equals("PACKAGE"))
        {
            return new FuncItemData(m_schema, m_items[index], "PACKAGE");
        }
        else if (m_type.equals("TABLE"))
        {
            return new TableItemData(m_schema, m_items[index]);
        }
        else if (m_type.equals("PROGRAMS"))
        {
            // Pairs name i with type i by array position, so m_itemTypes must be at least as long
            // as m_items.
            return new ProgramItemData(m_schema, m_items[index],
                m_itemTypes[index]);
        }
        else if (m_type.equals("VIEWSTABLES"))
        {
            return new TableItemData(m_schema, m_items[index],
                m_itemTypes[index]);
        }
        else if (m_type.equals("FGACVIEWSTABLES"))
        {
            // Same pairing by position as the other typed sources. The two arrays come from
            // separate queries.
            return new TableItemData(m_schema, m_items[index],
                m_itemTypes[index]);
        }
        else
        {
            // An unrecognised type yields null for every index.
            return null;
        }
    }

    /**
     * Gets the number of items stored in this data source.
     *
     * @return Number of items in this data source.
     */
    public int getItemCount()
    {
        if (m_items != null)
        {
            return (m_items.length);
        }
        else
        {
            return 0;
        }
    }

    /**
     * Refreshes the data source. This method clears the current contents of
     * the data source and then gets new data. This method sends the
     * appropriate events to any registered listeners.
     */
    public void refreshData()
    {
        // Clearing first sends the removal event for the old items. The added event for the new
        // items is sent after they are loaded.
        clearData();

        // Built even for types that ignore it. For SCHEMAS and FGACSCHEMAS, m_schema may be null.
        String[] schemaArgs = { m_schema };
        // Bound in this order: owner first, then policy group. setPolicyGroup must be called
        // before refreshing an FGACVIEWSTABLES source.
        String[] policyArgs = { m_schema, m_policyGroup };

        try
        {
            if (m_type.equals("SCHEMAS") == true)
            {
                m_items = m_session.executeQuery(
                    "SELECT username FROM all_users " +
                    "ORDER by username");
            }
            else if (m_type.equals("FGACSCHEMAS") == true)
            {
                m_items = m_session.executeQuery(
                    "SELECT unique(object_owner) from all_policy_groups " +
                    "ORDER BY object_owner");
            }
            else if (m_type.equals("PROGRAMS") == true)
            {
                // Names and types come from two queries with the same filter and ORDER BY. This
                // keeps row i of one aligned with row i of the other.
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
                    "      (object_type = 'PROCEDURE' OR " +
                    "       object_type = 'PACKAGE' OR " +
                    "       object_type = 'FUNCTION') ORDER BY object_name",
                    schemaArgs);

                // Must keep the same WHERE and ORDER BY as the name query above, or the types stop
                // matching the names.
                m_itemTypes = m_session.executeQueryWithBinds(
                    "SELECT object_type FROM all_objects WHERE owner = ? AND " +
                    "      (object_type = 'PROCEDURE' OR " +
                    "       object_type = 'PACKAGE' OR " +
                    "       object_type = 'FUNCTION') ORDER BY object_name",
                    schemaArgs);
            }
            else if (m_type.equals("FUNCTION") == true)
            {
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
                    "      object_type = 'FUNCTION' ORDER BY object_name",
                    schemaArgs);
            }
            else if (m_type.equals("PACKAGE") == true)
            {
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
                    "      object_type = 'PACKAGE' ORDER BY object_name",
                    schemaArgs);
            }
            else if (m_type.equals("TABLE") == true)
            {
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
                    "      object_type = 'TABLE' ORDER BY object_name",
                    schemaArgs);
            }
            else if (m_type.equals("VIEWSTABLES") == true)
            {
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
                    "(object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name",
                    schemaArgs);
                
                // Same filter and order as the name query above, so that positions line up.
                m_itemTypes = m_session.executeQueryWithBinds(
                    "SELECT object_type FROM all_objects WHERE owner = ? AND " +
                    "(object_type = 'TABLE' or object_type = 'VIEW') ORDER BY object_name",
                    schemaArgs);                 
            }
            else if (m_type.equals("FGACVIEWSTABLES") == true)
            {
                m_items = m_session.executeQueryWithBinds(
                    "SELECT object_name from all_policy_groups WHERE " +
                    "object_owner = ? AND policy_group = ? ORDER BY object_name", policyArgs);
                
                // Joins to all_objects to get each object's type, with the same two binds as the
                // name query.
                m_itemTypes = m_session.executeQueryWithBinds(
                    "SELECT a.object_type FROM all_objects a, all_policy_groups b " +
                    "WHERE a.object_name = b.object_name AND a.owner = b.object_owner " +
                    "AND a.object_type IN ('TABLE', 'VIEW') AND b.object_owner = ? " +
                    "AND b.policy_group = ? ORDER BY b.object_name", policyArgs);
            }

            if (m_items != null)
            {
                // 2001: items added
                processEvent(new OneDDataSourceEvent(
                    this, 2001, 0, m_items.length));
            }
        }
        catch (SQLException e)
        {
            // The error is shown in an alert and not rethrown. If the first query fails, m_items
            // stays null from clearData and the count reads 0.
            Alert alert = new Alert(
                new BufferedFrame(),
                e.getMessage(),
                0,
                1);
            // The title comes from message key "2050" in the shared bundle.
            alert.setTitle(
                m_msgBundle.getMessage(
                    "2050",
                    false));
            alert.setVisible(true);
        }
    }

    /**
     * Sets the data at the specified index.
     *
     * @param index Index. This value must be greater than or equal to zero and
     *              less than the number of items in the data source.
     * @param item Item to be stored
     */
    public void setData(int index, Object item)
    {
        // This operation is not supported
    }

    /**
     * Adds a data source listener to this data source.
     *
     * @param listener Listener to be added
     */
    public void addDataSourceListener(OneDDataSourceListener listener)
    {
        // Created lazily, so m_listeners stays null until the first listener is added.
        if (m_listeners == null)
        {
            m_listeners = new ListenerManager();
        }

        m_listeners.addListener(listener);
    }

    /**
     * Removes a data source listener from this data source.
     *
     * @param listener Listener to be removed
     */
    public void removeDataSourceListener(OneDDataSourceListener listener)
    {
        // Needs a prior addDataSourceListener call, since m_listeners is null before that.
        m_listeners.removeListener(listener);
    }

    // This method is called to process events
    protected void processEvent(OneDDataSourceEvent event)
    {
        // With no listeners registered, events are dropped.
        if (m_listeners == null)
        {
            return;
        }

        Enumeration listeners = m_listeners.getListeners();

        if (listeners == null)
        {
            return;
        }

        int id = event.getID();

        OneDDataSourceListener listener;
        while (listeners.hasMoreElements())
        {
            listener = (OneDDataSourceListener)listeners.nextElement();

            // Other IDs reach no listener method.
            switch (id)
            {
                // items added
                case OneDDataSourceEvent.ITEMS_ADDED:
                    listener.itemsAdded(event);
                    break;

                // items removed
                case OneDDataSourceEvent.ITEMS_REMOVED:
                    listener.itemsRemoved(event);
                    break;

                // invalidate items
                case OneDDataSourceEvent.INVALIDATE_ITEMS:
                    listener.invalidateItems(event);
                    break;
            }
        }
    }

    /** 
     * Get the Oracle type of the underlying database object
     * represented.
     * @param index Index. This value must be >= 0 and less than the number of
     * items in the data source.
     * @return the String data with the type.
     */
    public String getObjectType(int index)
    {
        // Only PROGRAMS, VIEWSTABLES and FGACVIEWSTABLES fill m_itemTypes. For the other types
        // this always returns null.
        if (m_itemTypes != null)
        {
            return m_itemTypes[index];
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets policy group.
     * @param policyGroup Name of policy group
     */
    public void setPolicyGroup(String policyGroup)
    {
        // Used only by the FGACVIEWSTABLES queries. It takes effect on the next refreshData.
        m_policyGroup = policyGroup;
    }
}

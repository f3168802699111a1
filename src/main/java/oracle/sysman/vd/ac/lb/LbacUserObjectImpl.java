/*
 * Loads, edits and saves one user's label-security access for one policy: levels, compartments,
 * groups, session labels, privileges and audit options. initializeFromDataSource splits the object
 * name, which has the form connection:policy:user, reads catalog views into m_original and clones
 * that into m_current. The public getters and setters then read and change only m_current. commit
 * writes m_current back through stored-procedure calls in a fixed order and, when every call
 * succeeds, clones it into m_original; remove drops the user's access for the original policy and
 * user. All database calls go through one static DbSessionManager, so commit and remove first
 * reselect the connection that initialization stored in m_connection, and initialization must run
 * before either of them.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;
import java.util.Enumeration;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Keeps two attribute sets: m_original mirrors the database as last loaded or committed, and
 * m_current collects edits until commit. Catalog reads and dropUser bind policy and user from
 * m_original. Writes, audit and noAudit bind them from m_current.
 */
public class    LbacUserObjectImpl
       extends  LbacObjectImpl
    implements  LbacUserObjectOperations
{

    /**
     * Static, so every instance shares one session manager and its selected connection. This is
     * why commit and remove call reselectConnection before touching the database.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     * Stored-state snapshot. initializeFromDataSource fills it, and each successful commit
     * replaces it with a clone of m_current.
     */
    private LbacUserAttributes      m_original = new LbacUserAttributes();
    /**
     * Working copy behind every public getter and setter. Initialization replaces it with a clone
     * of m_original, so edits made before initialization are discarded.
     */
    private LbacUserAttributes      m_current  = new LbacUserAttributes();

    /**
     * Supplies the text for the ValidateException that commit raises when no policy is set.
     */
    private static MessageBundle m_msgBundle
                      = MessageBundle.getMessageBundle("Lbac");

    /**
     * Connection part of the object name. _getConnection sets it during initialization, and commit
     * and remove pass it to reselectConnection; it stays null until initialization runs.
     */
    private String m_connection;

    protected Attributes getCurrentAttributes ()
    {
        return m_current;
    }

    protected Attributes getOriginalAttributes ()
    {
        return m_original;
    }

    /**
     * The cast makes any Attributes that is not an LbacUserAttributes throw ClassCastException;
     * setOriginalAttributes behaves the same way.
     */
    protected void setCurrentAttributes (Attributes attr)
    {
        m_current = (LbacUserAttributes) attr;
    }

    protected void setOriginalAttributes (Attributes attr)
    {
        m_original = (LbacUserAttributes) attr;
    }

    /**
     * Builds a new wrapper around this object on each call; nothing is cached, so two calls return
     * distinct wrappers.
     */
    private LbacUserObject getTieObject ()
    {
        return new _tie_LbacUserObject(this);
    }

    public ServerObject getIDLObject ()
    {
        return getTieObject();
    }

    public String getPolicyName ()
    {
        return m_current.policy;
    }

    /**
     * Changes only m_current.policy. Commit binds the new value, but catalog reads and dropUser
     * keep using m_original.policy until a commit copies it over; setUserName behaves the same for
     * the user name.
     */
    public void setPolicyName (String policy)
    {
        m_current.policy = policy;
    }

    public String getUserName ()
    {
        return m_current.user;
    }

    public void setUserName (String user)
    {
        m_current.user = user;
    }

    /**
     * Returns short level names in list order. After initialization that order is maximum,
     * minimum, default and row level, as _getLevels reads them, and _setLevels binds the first
     * four entries in the same order.
     */
    public String[] getLevels ()
    {
        String[] levelArray = new String[m_current.level.size()];
        for(int i = 0; i < m_current.level.size(); i++)
        {
            levelArray[i] =
                ((LbacLabelAttributes)m_current.level.elementAt(i)).name;
        }

        return levelArray;
    }

    /**
     * Copies every key of allLevels into an array sized by the map. The result follows the map's
     * key enumeration, not the ORDER BY used when the map was loaded.
     */
    public String[] getAllLevels ()
    {
        String[] allLevelsArray = new String[m_current.allLevels.size()];
        int index = 0;
        Enumeration e = m_current.allLevels.keys();
        while (e.hasMoreElements())
        {
            allLevelsArray[index++] = (String)e.nextElement();
        }

        return allLevelsArray;
    }

    /**
     * A null argument returns null without touching the map. A short name that is not in allLevels
     * also yields null.
     */
    public String convShortToLongLevel (String short_)
    {
        String long_ = null;
        if (short_ != null)
            long_ = (String) m_current.allLevels.get(short_);

        return long_;
    }

    /**
     * Reads longName from each entry. Entries created by setLevels get only a name, so their long
     * name is whatever a new LbacLabelAttributes holds.
     */
    public String[] getLongLevels ()
    {
        String[] longLevelArray = new String[m_current.level.size()];
        for(int i = 0; i < m_current.level.size(); i++)
        {
            longLevelArray[i] =
                ((LbacLabelAttributes)m_current.level.elementAt(i)).longName;
        }

        return longLevelArray;
    }

    /**
     * Replaces the whole level list; a null array throws NullPointerException on length. Commit's
     * _setLevels reads entries 0 to 3 whenever entry 0 has a name, so callers pass four names
     * ordered maximum, minimum, default, row.
     */
    public void setLevels (String[] levelArray)
    {
        m_current.level.removeAllElements();
        for(int i = 0; i < levelArray.length; i++)
        {
            LbacLabelAttributes newLevel = new LbacLabelAttributes();
            newLevel.name = levelArray[i];
            m_current.level.addElement(newLevel);
        }
    }

    /**
     * Every compartment getter walks m_current.comp in the same order, so index i of this array
     * and of the long-name and flag arrays describes the same compartment.
     */
    public String[] getCompartments ()
    {
        String[] compArray = new String[m_current.comp.size()];
        for(int i = 0; i < m_current.comp.size(); i++)
        {
            compArray[i] =
                ((LbacLabelAttributes)m_current.comp.elementAt(i)).name;
        }

        return compArray;
    }

    /**
     * Lists every compartment short name defined for the policy, not only those assigned to the
     * user, in allComps' key enumeration order.
     */
    public String[] getAllCompartments ()
    {
        String[] allCompArray = new String[m_current.allComps.size()];
        int index = 0;
        Enumeration e = m_current.allComps.keys();
        while (e.hasMoreElements())
        {
            allCompArray[index++] = (String)e.nextElement();
        }

        return allCompArray;
    }

    /**
     * Same lookup as convShortToLongLevel, but through allComps.
     */
    public String convShortToLongComp (String short_)
    {
        String long_ = null;
        if (short_ != null)
            long_ = (String) m_current.allComps.get(short_);

        return long_;
    }

    public String[] getLongCompartments ()
    {
        String[] longCompArray = new String[m_current.comp.size()];
        for(int i = 0; i < m_current.comp.size(); i++)
        {
            longCompArray[i] =
                ((LbacLabelAttributes)m_current.comp.elementAt(i)).longName;
        }

        return longCompArray;
    }

    /**
     * After initialization a flag is true only where rw_access read as WRITE. Commit writes true
     * back as READ_WRITE and false as READ_ONLY.
     */
    public boolean[] getCompartmentsWrite ()
    {
        boolean[] writeArray = new boolean[m_current.comp.size()];
        for(int i = 0; i < m_current.comp.size(); i++)
        {
            writeArray[i] =
                ((LbacLabelAttributes)m_current.comp.elementAt(i)).write;
        }

        return writeArray;
    }

    /**
     * True where def_comp read as Y; commit writes it back as Y or N.
     */
    public boolean[] getCompartmentsDef ()
    {
        boolean[] defArray = new boolean[m_current.comp.size()];
        for(int i = 0; i < m_current.comp.size(); i++)
        {
            defArray[i] =
                ((LbacLabelAttributes)m_current.comp.elementAt(i)).def;
        }

        return defArray;
    }

    /**
     * True where row_comp read as Y; commit writes it back as Y or N.
     */
    public boolean[] getCompartmentsRow ()
    {
        boolean[] rowArray = new boolean[m_current.comp.size()];
        for(int i = 0; i < m_current.comp.size(); i++)
        {
            rowArray[i] =
                ((LbacLabelAttributes)m_current.comp.elementAt(i)).row;
        }

        return rowArray;
    }

    /**
     * Rebuilds the list from four parallel arrays indexed by compArray. writeArray, defArray and
     * rowArray must each be at least as long, or the loop throws ArrayIndexOutOfBoundsException.
     * Long names are not set.
     */
    public void setCompartments (String[] compArray, boolean[] writeArray,
                                 boolean[] defArray, boolean[] rowArray)
    {
        m_current.comp.removeAllElements();
        for(int i = 0; i < compArray.length; i++)
        {
            LbacLabelAttributes newComp = new LbacLabelAttributes();
            newComp.name = compArray[i];
            newComp.write = writeArray[i];
            newComp.def = defArray[i];
            newComp.row = rowArray[i];
            m_current.comp.addElement(newComp);
        }
    }

    /**
     * Group getters share the index order of m_current.group, so entry i of this, the long-name,
     * flag and parent arrays describe one group.
     */
    public String[] getGroups ()
    {
        String[] groupArray = new String[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            groupArray[i] =
                ((LbacLabelAttributes)m_current.group.elementAt(i)).name;
        }

        return groupArray;
    }

    /**
     * Every group short name of the policy, in allGroups' key enumeration order.
     */
    public String[] getAllGroups ()
    {
        String[] allGroupArray = new String[m_current.allGroups.size()];
        int index = 0;
        Enumeration e = m_current.allGroups.keys();
        while (e.hasMoreElements())
        {
            allGroupArray[index++] = (String)e.nextElement();
        }

        return allGroupArray;
    }

    public String convShortToLongGroup (String short_)
    {
        String long_ = null;
        if (short_ != null)
            long_ = (String) m_current.allGroups.get(short_);

        return long_;
    }

    public String[] getLongGroups ()
    {
        String[] longGroupArray = new String[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            longGroupArray[i] =
                ((LbacLabelAttributes)m_current.group.elementAt(i)).longName;
        }

        return longGroupArray;
    }

    /**
     * Rebuilds the group list like setCompartments, with the same array-length rule. Only name and
     * the three flags are set, so longName and parentName of the new entries, and what
     * getGroupParents returns for them, come from a fresh LbacLabelAttributes.
     */
    public void setGroups (String[] groupArray, boolean[] writeArray,
                           boolean[] defArray, boolean[] rowArray)
    {
        m_current.group.removeAllElements();
        for(int i = 0; i < groupArray.length; i++)
        {
            LbacLabelAttributes newGroup = new LbacLabelAttributes();
            newGroup.name = groupArray[i];
            newGroup.write = writeArray[i];
            newGroup.def = defArray[i];
            newGroup.row = rowArray[i];
            m_current.group.addElement(newGroup);
        }
    }

    /**
     * True where rw_access read as WRITE at initialization; commit writes READ_WRITE or READ_ONLY.
     */
    public boolean[] getGroupsWrite ()
    {
        boolean[] writeArray = new boolean[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            writeArray[i] =
                ((LbacLabelAttributes)m_current.group.elementAt(i)).write;
        }

        return writeArray;
    }

    public boolean[] getGroupsDef ()
    {
        boolean[] defArray = new boolean[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            defArray[i] =
                ((LbacLabelAttributes)m_current.group.elementAt(i)).def;
        }

        return defArray;
    }

    public boolean[] getGroupsRow ()
    {
        boolean[] rowArray = new boolean[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            rowArray[i] =
                ((LbacLabelAttributes)m_current.group.elementAt(i)).row;
        }

        return rowArray;
    }

    /**
     * Parent per assigned group, copied at initialization from the parents map. A top-level group
     * shows the empty string, because _getAllGroups stores null parents as "".
     */
    public String[] getGroupParents ()
    {
        String[] parentArray = new String[m_current.group.size()];
        for(int i = 0; i < m_current.group.size(); i++)
        {
            parentArray[i] = ((LbacLabelAttributes)m_current.group.elementAt(i)).parentName;
        }

        return parentArray;
    }

    /**
     * Reads the policy-wide parents map, so it answers for any group of the policy. It returns ""
     * for a group with no parent and null for a name the map lacks.
     */
    public String getGroupParent (String group)
    {
        return (String) m_current.parents.get(group);
    }

    /**
     * The six label getters return values parsed from user_labels at initialization. Nothing here
     * sets them, and commit writes none of them back.
     */
    public String getMaxReadLabel ()
    {
        return m_current.maxReadLabel;
    }

    public String getMaxWriteLabel ()
    {
        return m_current.maxWriteLabel;
    }

    public String getMinWriteLabel ()
    {
        return m_current.minWriteLabel;
    }

    public String getDefReadLabel ()
    {
        return m_current.defReadLabel;
    }

    public String getDefWriteLabel ()
    {
        return m_current.defWriteLabel;
    }

    public String getDefRowLabel ()
    {
        return m_current.defRowLabel;
    }

    public String getPrivileges ()
    {
        return m_current.privileges.privsString;
    }

    /**
     * Updates the raw string first, then calls stringToPrivs so the parsed privilege form matches
     * it. Commit binds only the raw string.
     */
    public void setPrivileges (String privs)
    {
        m_current.privileges.privsString = privs;
        m_current.privileges.stringToPrivs();
    }

    public boolean isAuditEnabled ()
    {
        return m_current.audit.isEnabled;
    }

    /**
     * Commit reads this flag. True makes it clear and then reapply the audit options; false makes
     * it only clear them.
     */
    public void setAuditStatus (boolean status)
    {
        m_current.audit.isEnabled = status;
    }

    /**
     * Maps an action key to an option slot: apy to 0, rem to 1, set_ to 2, prv to 3. audit() uses
     * the same order for APPLY, REMOVE, SET and PRIVILEGES. Other keys return null, and a null key
     * throws NullPointerException from equals.
     */
    public String getAuditOptions (String action)
    {
        if (action.equals("apy"))
            return m_current.audit.optionString[0];
        else if (action.equals("rem"))
            return m_current.audit.optionString[1];
        else if (action.equals("set_"))
            return m_current.audit.optionString[2];
        else if (action.equals("prv"))
            return m_current.audit.optionString[3];

        return null;
    }

    /**
     * Uses the same key-to-slot mapping as getAuditOptions, and an unknown key changes nothing.
     * audit() acts only on the six forms S/S, S/-, -/S, A/A, A/- and -/A; any other value makes
     * commit skip that action.
     */
    public void setAuditOptions (String action, String optString)
    {
        if (action.equals("apy"))
            m_current.audit.optionString[0] = optString;
        else if (action.equals("rem"))
            m_current.audit.optionString[1] = optString;
        else if (action.equals("set_"))
            m_current.audit.optionString[2] = optString;
        else if (action.equals("prv"))
            m_current.audit.optionString[3] = optString;
    }

    /**
     * Takes the text before the first colon: c1:POL:SCOTT gives c1. A name without a colon makes
     * indexOf return -1 and substring throw.
     */
    private void _getConnection()
    {
        m_connection =
            m_original.name.substring(0, m_original.name.indexOf(":"));
    }

    /**
     * Cuts through the first colon and then keeps the text up to the next colon: c1:POL:SCOTT
     * becomes POL:SCOTT, then POL. Every catalog query binds m_original.policy, so this must run
     * before them.
     */
    private void _getPolicyName()
    {
        String policyAndUserName =
            m_original.name.substring(m_original.name.indexOf(":")+1);
        m_original.policy =
            policyAndUserName.substring(0, policyAndUserName.indexOf(":"));
    }

    /**
     * Keeps everything after the second colon, so c1:POL:SCOTT yields SCOTT and c1:POL:A:B yields
     * A:B.
     */
    private void _getUserName()
    {
        String policyAndUserName =
            m_original.name.substring(m_original.name.indexOf(":")+1);
        m_original.user =
            policyAndUserName.substring(policyAndUserName.indexOf(":")+1);
    }

    /**
     * Runs one query per column of all_sa_user_levels and returns four entries ordered maximum,
     * minimum, default, row. Only the first row of each result is used. A null result leaves that
     * entry null, so the array always has four entries.
     */
    private String[] _getLevels()
                     throws LbacException
    {
        String query[] = new String[4];
        query[0] = "SELECT max_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
                   "      user_name = ?";
        query[1] = "SELECT min_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
                   "      user_name = ?";
        query[2] = "SELECT def_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
                   "      user_name = ?";
        query[3] = "SELECT row_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
                   "      user_name = ?";

        // The one-element inner arrays are placeholders; each is replaced by its query result,
        // which may be null.
        String[][] result = new String[4][1];
        String[]   bind   = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        try
        {
            result[0] = m_session.executeQueryWithBinds(query[0], bind);
            result[1] = m_session.executeQueryWithBinds(query[1], bind);
            result[2] = m_session.executeQueryWithBinds(query[2], bind);
            result[3] = m_session.executeQueryWithBinds(query[3], bind);
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    null);
        }

        String[] levelArray = new String[4];
        if (result[0] != null)
            levelArray[0] = result[0][0];
        else
            levelArray[0] = null;

        if (result[1] != null)
            levelArray[1] = result[1][0];
        else
            levelArray[1] = null;

        if (result[2] != null)
            levelArray[2] = result[2][0];
        else
            levelArray[2] = null;

        if (result[3] != null)
            levelArray[3] = result[3][0];
        else
            levelArray[3] = null;

        return levelArray;
    }

    /**
     * Fills m_original.allLevels from two queries sorted by short_name and pairs row i of short
     * names with row i of long names, so both queries must see the same rows. Entries are added to
     * what the map already holds, and a repeated short name overwrites its long name.
     */
    private void _getAllLevels()
                 throws LbacException
    {
        String query = null;
        String query2 = null;
        String bind[] = new String[1];
        bind[0] = m_original.policy;

        query = "SELECT short_name FROM all_sa_levels WHERE policy_name = ? " +
                "ORDER BY short_name";
        query2 = "SELECT long_name FROM all_sa_levels WHERE policy_name = ? " +
                 "ORDER BY short_name";
        try
        {
            String[] shortArray =
                m_session.executeQueryWithBinds(query, bind);
            String[] longArray =
                m_session.executeQueryWithBinds(query2, bind);
            // A null short-name result leaves the map as it was.
            if (shortArray != null)
            {
                for(int i = 0; i < shortArray.length; i++)
                {
                    m_original.allLevels.put(shortArray[i], longArray[i]);
                }
            }
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }

        return;
    }

    /**
     * Translates each short name through allLevels, so _getAllLevels must run first. A null short
     * name keeps a null long name.
     */
    private String[] _getLongLevels (String[] shortArray)
                     throws LbacException
    {
        String[] longArray = new String[shortArray.length];
        for(int i = 0; i < shortArray.length; i++)
        {
            if (shortArray[i] != null)
                longArray[i] =
                    (String) m_original.allLevels.get(shortArray[i]);
        }
        return longArray;
    }

    /**
     * Sorted by comp so that the rw_access, def_comp and row_comp queries, which use the same
     * ORDER BY, return rows in matching positions.
     */
    private String[] _getCompartments()
                     throws LbacException
    {
        String query = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY comp";
        try
        {
            return m_session.executeQueryWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Same pairing as _getAllLevels, filling allComps from two queries sorted by short_name.
     */
    private void _getAllCompartments()
                 throws LbacException
    {
        String bind[] = new String[1];
        bind[0] = m_original.policy;

        String query = null;
        String query2 = null;
        query = "SELECT short_name FROM all_sa_compartments WHERE policy_name = ? " +
                "ORDER BY short_name";
        query2 = "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? " +
                 "ORDER BY short_name";
        try
        {
            String[] shortArray =
                m_session.executeQueryWithBinds(query, bind);
            String[] longArray =
                m_session.executeQueryWithBinds(query2, bind);
            if (shortArray != null)
            {
                for(int i = 0; i < shortArray.length; i++)
                {
                    m_original.allComps.put(shortArray[i], longArray[i]);
                }
            }
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Null input yields null. Otherwise each short name maps through allComps, with null for names
     * the map lacks; _getAllCompartments must run first.
     */
    private String[] _getLongCompartments (String[] shortArray)
                     throws LbacException
    {
        String[] longArray = null;
        if (shortArray != null)
        {
           longArray = new String[shortArray.length];
            for(int i = 0; i < shortArray.length; i++)
            {
                longArray[i] =
                    (String) m_original.allComps.get(shortArray[i]);
            }
        }
        return longArray;
     }

    /**
     * Returns null when the query returns null. Otherwise it returns one flag per row, true only
     * for the exact value WRITE.
     */
    private boolean[] _getCompartmentsWrite()
                     throws LbacException
    {
        String query = null;
        boolean[] writeArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT rw_access FROM all_sa_user_compartments WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY comp";
        try
        {
            String[] wArray = m_session.executeQueryWithBinds(query, bind);
            if (wArray != null)
            {
                writeArray = new boolean[wArray.length];
                for(int i = 0; i < wArray.length; i++)
                {
                    writeArray[i] = wArray[i].equals("WRITE");
                }
            }
            return writeArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * One flag per row, true only for Y; null when the query returns null.
     */
    private boolean[] _getCompartmentsDef()
                     throws LbacException
    {
        String query = null;
        boolean[] defArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT def_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY comp";
        try
        {
            String[] dArray = m_session.executeQueryWithBinds(query, bind);
            if (dArray != null)
            {
                defArray = new boolean[dArray.length];
                for(int i = 0; i < dArray.length; i++)
                {
                    defArray[i] = dArray[i].equals("Y");
                }
            }
            return defArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * One flag per row, true only for Y; null when the query returns null.
     */
    private boolean[] _getCompartmentsRow()
                     throws LbacException
    {
        String query = null;
        boolean[] rowArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT row_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY comp";
        try
        {
            String[] rArray = m_session.executeQueryWithBinds(query, bind);
            if (rArray != null)
            {
                rowArray = new boolean[rArray.length];
                for(int i = 0; i < rArray.length; i++)
                {
                    rowArray[i] = rArray[i].equals("Y");
                }
            }
            return rowArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Sorted by grp so that the rw_access, def_group and row_group queries line up with these
     * names by index.
     */
    private String[] _getGroups()
                     throws LbacException
    {
        String query = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT grp FROM all_sa_user_groups WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY grp";
        try
        {
            return m_session.executeQueryWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Loads short name, long name and parent for every group of the policy from three queries
     * sorted by short_name, and pairs them by row index. A failure in any of the three reports the
     * first query's text.
     */
    private void _getAllGroups()
                 throws LbacException
    {
        String[] shortArray = null;
        String[] longArray = null;
        String[] parentArray = null;
        String bind[] = new String[1];
        bind[0] = m_original.policy;

        String query = null;
        String query2 = null;
        String query3 = null;
        query = "SELECT short_name FROM all_sa_groups WHERE policy_name = ? " +
                "ORDER BY short_name";
        query2 = "SELECT long_name FROM all_sa_groups WHERE policy_name = ? " +
                 "ORDER BY short_name";
         query3 = "SELECT parent_name FROM all_sa_groups WHERE policy_name = ? " +
                 "ORDER BY short_name";
        try
        {
            shortArray = m_session.executeQueryWithBinds(query, bind);
            longArray = m_session.executeQueryWithBinds(query2, bind);
            parentArray = m_session.executeQueryWithBinds(query3, bind);
            if (shortArray != null)
            {
                for(int i = 0; i < shortArray.length; i++)
                {
                    m_original.allGroups.put(shortArray[i], longArray[i]);
                    // A null parent is stored as the empty string. Every group therefore gets a
                    // parents entry, and getGroupParent can tell a top-level group ("") from an
                    // unknown name (null).
                    if (parentArray[i] == null)
                        m_original.parents.put(shortArray[i], "");
                    else
                        m_original.parents.put(shortArray[i],parentArray[i]);
                }
            }
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }

        return;
    }

    /**
     * Maps each assigned group through allGroups; null input returns null.
     */
    private String[] _getLongGroups (String[] shortArray)
                     throws LbacException
    {
        String[] longArray = null;
        if (shortArray != null)
        {
            longArray = new String[shortArray.length];
            for(int i = 0; i < shortArray.length; i++)
            {
                longArray[i] =
                    (String) m_original.allGroups.get(shortArray[i]);
            }
        }
        return longArray;
    }


   /**
    * Reads the parents map built by _getAllGroups, so that call must come first. Top-level groups
    * come back as "" and null input returns null.
    */
   private String[] _getGroupParents (String[] groupArray)
                    throws LbacException
   {
     if (groupArray != null)
     {
        String[] parentArray = new String[groupArray.length];
        for(int i = 0; i < groupArray.length; i++)
        {
           parentArray[i] = (String) m_original.parents.get(groupArray[i]);
        }
        return parentArray;
     }
     else
        return null;
   }

    /**
     * One flag per row, true only for WRITE; null when the query returns null.
     */
    private boolean[] _getGroupsWrite()
                     throws LbacException
    {
        String query = null;
        boolean[] writeArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT rw_access FROM all_sa_user_groups WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY grp";
        try
        {
            String[] wArray = m_session.executeQueryWithBinds(query, bind);
            if (wArray != null)
            {
                writeArray = new boolean[wArray.length];
                for(int i = 0; i < wArray.length; i++)
                {
                    writeArray[i] = wArray[i].equals("WRITE");
                }
            }
            return writeArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * One flag per row, true only for Y; null when the query returns null.
     */
    private boolean[] _getGroupsDef()
                     throws LbacException
    {
        String query = null;
        boolean[] defArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT def_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY grp";
        try
        {
            String[] dArray = m_session.executeQueryWithBinds(query, bind);
            if (dArray != null)
            {
                defArray = new boolean[dArray.length];
                for(int i = 0; i < dArray.length; i++)
                {
                    defArray[i] = dArray[i].equals("Y");
                }
            }
            return defArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * One flag per row, true only for Y; null when the query returns null.
     */
    private boolean[] _getGroupsRow()
                     throws LbacException
    {
        String query = null;
        boolean[] rowArray = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT row_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY grp";
        try
        {
            String[] rArray = m_session.executeQueryWithBinds(query, bind);
            if (rArray != null)
            {
                rowArray = new boolean[rArray.length];
                for(int i = 0; i < rArray.length; i++)
                {
                    rowArray[i] = rArray[i].equals("Y");
                }
            }
            return rowArray;
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Returns user_privileges from the first row, or null when the query returns null.
     */
    private String _getPrivileges()
                   throws LbacException
    {
        String query = null;
        String privArray[] = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT user_privileges FROM all_sa_users WHERE policy_name = ? AND " +
                "      user_name = ? ORDER BY user_name";
        try
        {
            privArray = m_session.executeQueryWithBinds(query, bind);
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }

        if (privArray != null)
            return privArray[0];
        else
            return null;
    }

    /**
     * Returns user_labels from the first row, or null when the query returns null; _parseLabels
     * splits it.
     */
    private String _getLabels()
                   throws LbacException
    {
        String query = null;
        String labels[] = null;
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        query = "SELECT user_labels FROM all_sa_users WHERE policy_name = ? AND " +
                "      user_name = ?";
        try
        {
            labels = m_session.executeQueryWithBinds(query, bind);
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }

        if (labels != null)
            return labels[0];
        else
            return null;
    }

    /* Extracts the six single-quoted labels from the user_labels string. */
    private String[] _parseLabels (String labels)
    {
        // With null input all six entries stay null. Otherwise the input must hold at least six
        // quoted values, because substring throws once a scan passes the end of the string.
        String[] labelArray = new String[6];

        int i = 0;
        int count = 0;
        int count2 = 0;
        int count3 = 0;

        if (labels != null)
        {
            // Each pass finds an opening quote at count, scans count2 to the closing quote and
            // takes the text between them. For x='A' y='B' the first pass finds quotes at 2 and 4,
            // yields A and sets count to 6; the second finds quotes at 8 and 10 and yields B.
            for (int j = 0; j < 6; j++)
            {
                if (j == 0)
                {
                    count = labels.indexOf("'");
                }
                else
                {
                    // Steps count forward one character at a time until the character at count is
                    // a quote.
                    for(i = count + 1; labels.substring(count, i).equals("'") == false; count++, i = count + 1);
                }

                // Advances count2 from just after the opening quote until the single character at
                // count2 is a quote, so a value cannot contain a quote itself.
                for (count2 = count + 1, count3 = count2 + 1; labels.substring(count2, count3).equals("'") == false; count2++, count3 = count2 + 1);
                labelArray[j] = labels.substring(count + 1, count2);
                // count3 is the closing quote plus one, so the next search starts two past the
                // closing quote, skipping the one character after it.
                count = count3 + 1;
            }
        }

        return labelArray;
    }

    /**
     * Binds policy, user and the first four level names of m_current, in the order maximum,
     * minimum, default, row. Fewer than four entries make elementAt throw
     * ArrayIndexOutOfBoundsException; commit calls this only when entry 0 has a name.
     */
    private void _setLevels()
                throws LbacException
    {
        String query = null;
        query = "{call lbacsys.sa_user_admin.set_levels(?, ?, ?, ?, ?, ?)}";

        String[] bind = new String[6];
        bind[0] = m_current.policy;
        bind[1] = m_current.user;
        bind[2] = ((LbacLabelAttributes)m_current.level.elementAt(0)).name;
        bind[3] = ((LbacLabelAttributes)m_current.level.elementAt(1)).name;
        bind[4] = ((LbacLabelAttributes)m_current.level.elementAt(2)).name;
        bind[5] = ((LbacLabelAttributes)m_current.level.elementAt(3)).name;

        try
        {
            m_session.executeStmtWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Replaces the stored compartments: it drops them all, then adds each entry of m_current.comp
     * with one add_compartments call. If an add fails, the drop and any earlier adds remain done,
     * and the exception names the add call.
     */
    private void _setCompartments()
                throws LbacException
    {
        String query  = null;
        String name   = null;
        String rw     = null;
        String def    = null;
        String row    = null;

        try
        {
            query = "{call lbacsys.sa_user_admin.add_compartments(?, ?, ?, ?, ?, ?)}";

            String[] dropBind = new String[2];
            dropBind[0] = m_current.policy;
            dropBind[1] = m_current.user;
            // Dropping first makes the stored set equal m_current.comp, so compartments deleted
            // from the list disappear.
            m_session.executeStmtWithBinds("{call lbacsys.sa_user_admin.drop_all_compartments(?, ?)}", dropBind);

            // Slots 0 and 1 stay fixed, and slots 2 to 5 are overwritten before each call.
            String[] bind = new String[6];
            bind[0] = m_current.policy;
            bind[1] = m_current.user;

            for(int i = 0; i < m_current.comp.size(); i++)
            {
                name = ((LbacLabelAttributes)m_current.comp.elementAt(i)).name;
                // Example: an entry with write true, def false and row true binds READ_WRITE, N,
                // Y.
                if (((LbacLabelAttributes)m_current.comp.elementAt(i)).write)
                    rw = "READ_WRITE";
                else
                    rw = "READ_ONLY";

                if (((LbacLabelAttributes)m_current.comp.elementAt(i)).def)
                    def = "Y";
                else
                    def = "N";

                if (((LbacLabelAttributes)m_current.comp.elementAt(i)).row)
                    row = "Y";
                else
                    row = "N";

                bind[2] = name;
                bind[3] = rw;
                bind[4] = def;
                bind[5] = row;

                m_session.executeStmtWithBinds(query, bind);
            }
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Same drop-then-add pattern as _setCompartments, applied to m_current.group with add_groups.
     */
    private void _setGroups()
                throws LbacException
    {
        String query  = null;
        String name   = null;
        String rw     = null;
        String def    = null;
        String row    = null;

        try
        {
            query = "{call lbacsys.sa_user_admin.add_groups(?, ?, ?, ?, ?, ?)}";

            String[] dropBind = new String[2];
            dropBind[0] = m_current.policy;
            dropBind[1] = m_current.user;
            m_session.executeStmtWithBinds("{call lbacsys.sa_user_admin.drop_all_groups(?, ?)}", dropBind);

            String[] bind = new String[6];
            bind[0] = m_current.policy;
            bind[1] = m_current.user;

            for(int i = 0; i < m_current.group.size(); i++)
            {
                name = ((LbacLabelAttributes)m_current.group.elementAt(i)).name;
                if (((LbacLabelAttributes)m_current.group.elementAt(i)).write)
                    rw = "READ_WRITE";
                else
                    rw = "READ_ONLY";

                if (((LbacLabelAttributes)m_current.group.elementAt(i)).def)
                    def = "Y";
                else
                    def = "N";

                if (((LbacLabelAttributes)m_current.group.elementAt(i)).row)
                    row = "Y";
                else
                    row = "N";

                bind[2] = name;
                bind[3] = rw;
                bind[4] = def;
                bind[5] = row;

                m_session.executeStmtWithBinds(query, bind);
            }
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Commit uses this when m_current holds no compartments, so emptying the list also clears the
     * stored assignments.
     */
    private void _dropAllCompartments()
                throws LbacException
    {
        String query = null;
        query = "{call lbacsys.sa_user_admin.drop_all_compartments(?, ?)}";
        String[] bind = new String[2];
        bind[0] = m_current.policy;
        bind[1] = m_current.user;

        try
        {
            m_session.executeStmtWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Commit uses this when m_current holds no groups.
     */
    private void _dropAllGroups()
                throws LbacException
    {
        String query = null;
        query = "{call lbacsys.sa_user_admin.drop_all_groups(?, ?)}";
        String[] bind = new String[2];
        bind[0] = m_current.policy;
        bind[1] = m_current.user;

        try
        {
            m_session.executeStmtWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }


    /**
     * Binds m_current's raw privilege string as the user's privileges for the policy.
     */
    private void _setPrivileges()
                 throws LbacException
    {
        String query = null;
        query = "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";

        String[] bind = new String[3];
        bind[0] = m_current.policy;
        bind[1] = m_current.user;
        bind[2] = m_current.privileges.privsString;

        try
        {
            m_session.executeStmtWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }
    }

    /**
     * Selects the APY, SET_, REM or PRV column by action key. It first reads the user's own row;
     * if that returns null it retries with user name ALL_USERS, so the policy-wide setting is
     * reported. Returns the first row's value, or null when both lookups return null.
     */
    private String _getAuditOptions (String action)
                   throws LbacException
    {
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        String query = null;
        String[] options = null;

        if (action.equals("apy"))
            query = "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND " +
                    "      user_name = ?";
        else if (action.equals("set_"))
            query = "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND " +
                    "      user_name = ?";
        else if (action.equals("rem"))
            query = "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND " +
                    "      user_name = ?";
        else if (action.equals("prv"))
            query = "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND " +
                    "      user_name = ?";

        try
        {
            options = m_session.executeQueryWithBinds(query, bind);
        }
        catch (SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    query);
        }

        if (options != null)
            return options[0];
        else
        {
            // Reuses the bind array, changing only the user slot.
            bind[0] = m_original.policy;
            bind[1] = "ALL_USERS";
            try
            {
                options = m_session.executeQueryWithBinds(query, bind);
            }
            catch (SQLException sqle)
            {
                throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                        query);
            }
            if (options != null)
                return options[0];
        }

        return null;
    }

    /**
     * True exactly when an APY value exists for the user or for ALL_USERS; the other three actions
     * do not affect the result.
     */
    private boolean _isAuditEnabled()
                    throws LbacException
    {
        String option = null;

        option = _getAuditOptions("apy");

        if (option == null)
            return false;
        else
            return true;
    }

    /**
     * Issues one sa_audit_admin.audit call per recognized option slot. The first letter picks the
     * mode: S gives BY SESSION and A gives BY ACCESS. The form picks success: S/S or A/A gives an
     * empty string, S/- or A/- gives SUCCESSFUL, -/S or -/A gives NOT SUCCESSFUL. Example: A/-
     * binds BY ACCESS and SUCCESSFUL.
     */
    private void audit()
                 throws LbacException
    {
        String  action  = null;
        String  mode    = null;
        String  success = null;
        String[] bind = new String[5];

        // Index i matches the slot order of getAuditOptions: 0 APPLY, 1 REMOVE, 2 SET, 3
        // PRIVILEGES.
        for(int i = 0; i < 4; i++)
        {
            // Reset on every pass so one action's values cannot carry over to the next.
            success = "";
            mode = "BY SESSION";
            boolean auditingEnabled = false;

            if (i == 0)
                action = "APPLY";
            else if (i == 1)
                action = "REMOVE";
            else if (i == 2)
                action = "SET";
            else
                action = "PRIVILEGES";

            if (m_current.audit.optionString[i].equals("S/S"))
            {
                mode = "BY SESSION";
                success = "";
                auditingEnabled = true;
            }
            else if (m_current.audit.optionString[i].equals("S/-"))
            {
                mode = "BY SESSION";
                success = "SUCCESSFUL";
                auditingEnabled = true;
            }
            else if (m_current.audit.optionString[i].equals("-/S"))
            {
                mode = "BY SESSION";
                success = "NOT SUCCESSFUL";
                auditingEnabled = true;
            }
            else if (m_current.audit.optionString[i].equals("A/A"))
            {
                mode = "BY ACCESS";
                success = "";
                auditingEnabled = true;
            }
            else if (m_current.audit.optionString[i].equals("A/-"))
            {
                mode = "BY ACCESS";
                success = "SUCCESSFUL";
                auditingEnabled = true;
            }
            else if (m_current.audit.optionString[i].equals("-/A"))
            {
                mode = "BY ACCESS";
                success = "NOT SUCCESSFUL";
                auditingEnabled = true;
            }

            // All five bind slots are set before each call, even though the array is shared across
            // passes.
            if (auditingEnabled)
            {
                bind[0] = m_current.policy;
                bind[1] = m_current.user;
                bind[2] = action;
                bind[3] = mode;
                bind[4] = success;
                try
                {
                    m_session.executeStmtWithBinds("{call sa_audit_admin.audit(?, ?, ?, ?, ?)}", bind);
                }
                catch(SQLException sqle)
                {
                    throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                             "audit");
                }
            }
        }
        return;
    }

    /**
     * Calls sa_audit_admin.noaudit for all four actions without checking the options. Commit runs
     * it before audit(), so options removed by the user do not persist, and runs it alone when
     * auditing is disabled.
     */
    private void noAudit()
                 throws LbacException
    {
        String action = null;
        for(int i = 0; i < 4; i++)
        {
            if (i == 0)
                action = "APPLY";
            else if (i == 1)
                action = "REMOVE";
            else if (i == 2)
                action = "SET";
            else
                action = "PRIVILEGES";
            String[] bind = new String[3];
            bind[0] = m_current.policy;
            bind[1] = m_current.user;
            bind[2] = action;

            try
            {
                m_session.executeStmtWithBinds("{call sa_audit_admin.noaudit(?, ?, ?)}", bind);
            }
            catch(SQLException sqle)
            {
                throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                                    "noAudit");
            }
        }
        return;
    }

    /**
     * whatToInitialize -1 loads the full user record; any other value loads only the policy name
     * and the policy's level, compartment and group catalogs. In both cases an LbacException
     * becomes an InitFailureException with the same error code and reason.
     */
    protected void initializeFromDataSource (int whatToInitialize)
    throws InitFailureException
    {
        // Must come first: it sets m_connection, which setConnection then selects on the shared
        // session before any query runs.
        _getConnection();

        setConnection(m_connection);

        switch (whatToInitialize)
        {
        case -1:
            try
            {
                // These set m_original.policy and user, which every later query binds.
                _getPolicyName();
                _getUserName();
                String[] levelArray = _getLevels();
                _getAllLevels();
                // allLevels is loaded just before this line because the long-name lookup reads it.
                String[] longLevelArray = _getLongLevels(levelArray);
                // _getLevels always returns four entries, so four levels are added, some possibly
                // with null names. A null maximum level later makes commit skip levels,
                // compartments and groups.
                if (levelArray != null)
                {
                    for(int i = 0; i < levelArray.length; i++)
                    {
                        LbacLabelAttributes newLevel =
                            new LbacLabelAttributes();
                        newLevel.name = levelArray[i];
                        newLevel.longName = longLevelArray[i];
                        m_original.level.addElement(newLevel);
                    }
                }
                // The name, write, default and row arrays come from separate queries sorted by
                // comp, so index i refers to the same compartment in each.
                String[] compArray = _getCompartments();
                _getAllCompartments();
                String[] longCompArray = _getLongCompartments(compArray);
                boolean[] writeArray = _getCompartmentsWrite();
                boolean[] defArray = _getCompartmentsDef();
                boolean[] rowArray = _getCompartmentsRow();
                if (compArray != null)
                {
                    for(int i = 0; i < compArray.length; i++)
                    {
                        LbacLabelAttributes newComp =
                            new LbacLabelAttributes();
                        newComp.name = compArray[i];
                        newComp.longName = longCompArray[i];
                        newComp.write = writeArray[i];
                        newComp.def = defArray[i];
                        newComp.row = rowArray[i];
                        m_original.comp.addElement(newComp);
                    }
                }
                // Same pattern for groups. _getAllGroups runs before the long-name and parent
                // lookups that read its maps.
                String[] groupArray = _getGroups();
                _getAllGroups();
                String[] longGroupArray = _getLongGroups(groupArray);

                /* Now, get the group parents */
                String[] parentArray = _getGroupParents(groupArray);
                
                boolean[] writeGArray = _getGroupsWrite();
                boolean[] defGArray = _getGroupsDef();
                boolean[] rowGArray = _getGroupsRow();
                if (groupArray != null)
                {
                    for(int i = 0; i < groupArray.length; i++)
                    {
                        LbacLabelAttributes newGroup =
                            new LbacLabelAttributes();
                        newGroup.name = groupArray[i];
                        newGroup.longName = longGroupArray[i];
                        newGroup.parentName = parentArray[i];
                        newGroup.write = writeGArray[i];
                        newGroup.def = defGArray[i];
                        newGroup.row = rowGArray[i];
                        m_original.group.addElement(newGroup);
                    }
                }
                // labelsArray always has six entries, all null when no user_labels value was
                // found, in the order assigned below.
                String labels = _getLabels();
                String[] labelsArray = _parseLabels(labels);
                m_original.maxReadLabel = labelsArray[0];
                m_original.maxWriteLabel = labelsArray[1];
                m_original.minWriteLabel = labelsArray[2];
                m_original.defReadLabel = labelsArray[3];
                m_original.defWriteLabel = labelsArray[4];
                m_original.defRowLabel = labelsArray[5];
                // A fresh LbacPrivAttributes replaces the old one, and stringToPrivs then derives
                // its parsed form from the string read.
                m_original.privileges = new LbacPrivAttributes();
                m_original.privileges.privsString = _getPrivileges();
                m_original.privileges.stringToPrivs();
                m_original.audit.isEnabled = _isAuditEnabled();
                // Option strings are read only when auditing is enabled; otherwise the four slots
                // keep whatever m_original.audit already held.
                if (m_original.audit.isEnabled)
                {
                    m_original.audit.optionString[0] = _getAuditOptions("apy");
                    m_original.audit.optionString[1] = _getAuditOptions("rem");
                    m_original.audit.optionString[2] = _getAuditOptions("set_");
                    m_original.audit.optionString[3] = _getAuditOptions("prv");
                }
                // Getters read m_current, so the loaded values become visible only through this
                // clone.
                m_current =
                    (LbacUserAttributes) m_original.clone();
                setInit(-1);
            }
            catch(LbacException le)
            {
                throw new InitFailureException(le.errorCode, le.reason,
                    new String[0]);
            }
        break;
        // Partial load: the user name is not parsed, nothing user-specific is read and setInit is
        // not called. m_current still becomes a clone of m_original.
        default:
            try
            {
                _getPolicyName();
                _getAllLevels();
                _getAllCompartments();
                _getAllGroups();
                m_current =
                    (LbacUserAttributes) m_original.clone();
            }
            catch(LbacException le)
            {
                throw new InitFailureException(le.errorCode, le.reason,
                    new String[0]);
            }
        break;
        }
    }

    /**
     * Does nothing for any argument.
     */
    protected void saveSelectiveState (int whatToIgnore)
    {
    }

    /**
     * Reselects this object's connection, rejects a null or empty policy, then writes in order:
     * levels, compartments and groups when the first level has a name, then privileges, then audit
     * settings. m_original is replaced only after every step succeeds. A failure part way leaves
     * m_original untouched and does not undo steps already run.
     */
    public void commit(boolean creationFlag)
    throws DataSourceUpdateException,
           ValidateException
    {
        // Required because the session manager is shared, and another instance may have selected a
        // different connection since initialization.
        m_session.reselectConnection(m_connection);
        if((m_current.policy == null) || (m_current.policy.equals("")))
        {
            throw new ValidateException(m_msgBundle.getMessage("2140",
                                                                false));
        }
        try
        {
            // Levels, compartments and groups are written only when the first level has a name.
            // Otherwise only privileges and audit settings are saved. An empty level list counts
            // as a first level without a name.
            if((m_current.level.size() > 0) &&
               (((LbacLabelAttributes)m_current.level.elementAt(0)).name != null))
            {
                _setLevels();
                // An empty list still leads to a drop, so assignments removed from m_current are
                // cleared; groups below follow the same rule.
                if (m_current.comp.size() > 0)
                {
                    _setCompartments();
                }
                else
                {
                   _dropAllCompartments();
                }
                if (m_current.group.size() > 0)
                {
                   _setGroups();
                }
                else
                {
                   _dropAllGroups();
                }
            }
            // Privileges and audit settings are written whether or not the level block ran.
            _setPrivileges();
            // noAudit runs in both branches, so the stored options end up as the recognized forms
            // in m_current.audit when enabled, and as none when disabled.
            if (m_current.audit.isEnabled)
            {
                noAudit();
                audit();
            }
            else
            {
                noAudit();
            }
            // Reached only when every write succeeded, so the committed values become the new
            // baseline for reads and dropUser.
            m_original = (LbacUserAttributes) m_current.clone();
        }
        catch(LbacException le)
        {
            throw new DataSourceUpdateException(le.errorCode, le.reason,
                                                new String[0]);
        }
    }

    private void dropUser()
    throws LbacException
    {
        // Failures are reported with the reason dropUser instead of the SQL text.
        String[] bind = new String[2];
        bind[0] = m_original.policy;
        bind[1] = m_original.user;

        try
        {
            // Uses m_original's policy and user, so edits to those fields do not change whose
            // access is dropped.
            m_session.executeStmtWithBinds("{call sa_user_admin.drop_user_access(?, ?)}", bind);
        }
        catch(SQLException sqle)
        {
            throw new LbacException(sqle.getMessage(), sqle.getErrorCode(),
                                    "dropUser");
        }

        return;
    }

    /**
     * Reselects this object's connection on the shared session before dropping; neither attribute
     * set is changed afterwards.
     */
    public void remove()
    throws DataSourceUpdateException
    {
        m_session.reselectConnection(m_connection);
        try
        {
            dropUser();
        }
        catch(LbacException le)
        {
            throw new DataSourceUpdateException(le.errorCode, le.reason,
                                                new String[0]);
        }
    }

   /**
    * Forwards to the shared session, so the selection applies to later calls from every instance
    * until another connection is selected.
    */
   public void setConnection(String val)
   {
       m_session.setConnection(val);
   }

}

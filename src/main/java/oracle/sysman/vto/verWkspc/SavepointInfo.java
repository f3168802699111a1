/*
 * Holds one savepoint's name, description, type, owner, position and creation time. It also
 * carries a flag for a savepoint not yet created and flags for pending delete or rollback marks.
 * The six-argument constructor describes an existing savepoint. The one-argument constructor
 * builds the entry for a savepoint the current user is about to create.
 */
package oracle.sysman.vto.verWkspc;

public class SavepointInfo
/*
 * defines an object that holds the basic informaton about an individual savepoint
 */
{
    private String m_Name;
    private String m_Desc;
    private int m_Type;
    private String m_Owner;
    private int m_Position;
    private String m_Time;
    private boolean m_isNew = false;
    private boolean m_markedForDeletion = false;
    private boolean m_markedForRollback = false;

    /**
     * Any type value other than TYPE_IMPLICIT is reported as explicit by getTypeString.
     */
    static final int TYPE_IMPLICIT = 0;
    static final int TYPE_EXPLICIT = 1;

    public SavepointInfo(String name, String desc, int type, String owner, int pos, String time)
    {
        m_Name = name;
        m_Desc = desc;
        m_Type = type;
        m_Owner = owner;
        m_Position = pos;
        m_Time = time;
    }

    public SavepointInfo(String currentUser)
    {
        m_isNew = true; // mean savepoint doesn't exist, will be created if user
        // input is accepted
        m_Type = 1;
        m_Owner = currentUser;
        m_Position = -1;
        m_Time = "";
    }

    public boolean isNew()
    {
        return m_isNew;
    }

    public void setIsNew(boolean newValue)
    {
        m_isNew = newValue;
    }

    public boolean isMarkedForDeletion()
    {
        return m_markedForDeletion;
    }

    public boolean isMarkedForRollback()
    {
        return m_markedForRollback;
    }

    public void setMarkedForDeletion(boolean newValue)
    {
        m_markedForDeletion = newValue;
    }

    public void setMarkedForRollback(boolean newValue)
    {
        m_markedForRollback = newValue;
    }

    public void setName(String name)
    {
        m_Name = name;
    }

    public void setDesc(String desc)
    {
        m_Desc = desc;
    }

    public String getName()
    {
        return m_Name;
    }

    public String getDesc()
    {
        return m_Desc;
    }

    public int getType()
    {
        return m_Type;
    }

    public String getOwner()
    {
        return m_Owner;
    }

    public int getPosition()
    {
        return m_Position;
    }

    public String getTime()
    {
        return m_Time;
    }

    public String getTypeString()
    {
        String type = "";
        // E.g. type 0 yields message 1049, while types 1 and 7 both yield 1048.
        if (m_Type == TYPE_IMPLICIT)
        {
            type = MessageHelper.getMessage("1049");
        }
        else
        {
            type = MessageHelper.getMessage("1048");
        }
        return type;
    }
}

package oracle.sysman.vt.console.group;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdn.Coords;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupException;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnGroupItem;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoRepObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A Group records the targets which have been added to a group by the user.
 */
class Group extends VtoRepObject
{
    /** Display Messages */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
    /** Items which will trigger a change to the display when it's value changes. */
    final static String m_s_MEMBERS_PROPERTY = "Group.MEMBERS_PROPERTY";
    final static String m_s_BACKGROUND_PROPERTY   = "Group.BACKGROUND_PROPERTY";
    final static String m_s_ICON_SIZE_PROPERTY   = "Group.ICON_SIZE_PROPERTY";
    final static String m_s_GROUP_NAME_PROPERTY = "Group.GROUP_NAME_PROPERTY";

    /** The Gallery's special page */
    private GroupDisplayPage m_displayPage = null;

    /** The group's original id while the modified event is being built */
    private String   m_updatedID   = null;

    /** The group's members */
    private Vector m_members = null;
    /** The group has been cleaned up */
    private boolean isCleanedUp = false;

    /** Flags to ensure that members are only initialised once. */
    private boolean m_isMemberStateInitialised = false;

    /** True if the details have been changed since they were read from the backend. */
    private boolean m_areDetailsModified = false;
    /** The group's parent for create. This must be recorded so that we can add the
        group to the parent. This will only be set if we're creating. */
    private String m_parentGroupForCreate = null;

    /** Details read from the backend.*/
    private String   m_groupName = null;
    private String   m_description = null;
    private String   m_fileURL = null;
    private boolean  m_isBigIcon = true;
    private boolean  m_isCreateLike = false;
    /** True if group is modifiable by this user */
    private Boolean  m_isModifiable = null;

    /**
     * Construct for Create.
     */
    public Group()
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vdn.VdnGroup", getClient().getSessionKey(),
                                   getClient().getMasServer());

        init();
    }
    /**
     * Construct for QuickEdit
     * @param ownerName  Group's owner's name.
     * @param groupName  Group's name.
     */
    public Group(final String ownerName, final String groupName)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vdn.VdnGroup", getClient().getSessionKey(),
                                   getClient().getMasServer(), ownerName, groupName);

        init();
    }
    /**
     * Construct to create a new object based upon an existing one
     */
    public Group(final String ownerName,
                 final String groupName,
                 final boolean createLike)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vdn.VdnGroup", ownerName, groupName, getClient().getSessionKey(), getClient().getMasServer());

        // Only true is accepted; false throws IllegalArgumentException.
        if (!createLike)
        {
            throw new IllegalArgumentException("Create Like flag must be true.");
        }

        m_isCreateLike = true;

        init();
    }
    /**
     * Just in case we ever change the construct logic, the invariants which MUST be set are set
     * here.
     */
    private void init()
    {
        // A new object is never treated as current with the backend.
        setBackendCurrent(false);

    }

    /**
    * @return The Group's Backend Type.
    */
    public String getType()
    {
        return "oracle_sysman_group";
    }
    /**
     * The display name of the group.
     */
    public String getDisplayName()
    {
        return new GroupNames(getServerObj().getOwner(), getName()).getDisplayName();
    }
    /**
     * All pages are always replaced.
     */
    public boolean mustReplacePages(VtoObject newObj)
    {
        return true;
    }
    /**
     * @param pageNo the page number
     * @return the display page for the object
     */
    public VtoPropertyPage getPageAt(int pageNo)
    {
        VtoPropertyPage page = null;

        switch(pageNo)
        {
            case 0:
                // The display page is kept because doRemoveFromGroup updates it while the sheet is
                // open. It is rebuilt on every call.
                m_displayPage = new GroupDisplayPage(this);
                page = m_displayPage;
            break;

            case 1:
                page = new GroupGenPage(this, getEMClientRegistry(), getImageLoader());
            break;

            case 2:
                page = new VtcxPermissionsPage(m_msgBundle.getMessage("3612", false),
                                               getServerObj(), getClient().getSessionKey(), getImageLoader(),
                                               "VtcxPermissionsPage_group");
            break;
        }
        return page;
    }
    /**
     * @return the number of pages
     */
    public int getNumPages()
    {
        // This must match the cases in getPageAt. Any other page number returns null.
        return 3;
    }
    /**
     * Clears each group item of it's modified status.
     * This sets all the items states to modified = false.
     * @param items A vector of GroupDisplayItems which you want
     *        to clear modified status on.
     */
    private static void clearModifiedMembers(final Vector<GroupDisplayItem> items)
    {
        Enumeration e = items.elements();
        while(e.hasMoreElements())
        {
            ((GroupDisplayItem)e.nextElement()).setModified(false);
        }
    }
    /**
     * Ensures that all member items have a particular icon size.
     * @param isBigIcon If true then each member is set to BigIcons
     *                  otherwise, Smallicons.
     */
    private void setMemberBigIcon(final boolean isBigIcon)
    {
        Enumeration e = getMembers().elements();

        while (e.hasMoreElements())
        {
            ((GroupDisplayItem)e.nextElement()).setBigIcon(isBigIcon);
        }
    }
    /**
     * This returns the current groupName's id. If the user has not named
     * the group yet (ie: creating) this will return an empty string as the id.
     * @return The id of the current groupName.
     */
    public String getID()
    {
        return getID(false);
    }
    /**
     * This returns the original id of the group.
     */
    String getOriginalID()
    {
        return getID(true);
    }
    /**
     * A common method for original and current ids
     */
    private String getID(boolean isOriginal)
    {
        String id = null;
        String owner;
        String name;

        // A missing server object gives an empty ID, with a trace and stack dump, instead of
        // failing.
        if (getServerObj() == null)
        {
            VxxtTRACE.out("WARNING: getServerObj() is null && getID() called"+this,
                          16);
            new Throwable().printStackTrace();
            id = "";
        }
        else
        {
            name = getName();
            if (name.equals(""))
            {
                // An empty name is allowed only while creating. For an existing group it is an
                // error.
                if (!isCreating())
                {
                    throw new RuntimeException("Group doesn't have a name");
                }
                id = "";
            }
            else
            {
                owner = null;
                if (isOriginal)
                {
                    // The original owner is used so the ID names the group as it was stored before
                    // any edit.
                    owner = getServerObj().getOriginalOwner();
                }
                else
                {
                    owner = getServerObj().getOwner();
                }
                id = GroupNames.generateID(owner, name);
            }
        }

        return id;
    }
    /**
     * @return The Group associated with this VtoObject
     */
    public VdnGroup getServerObj()
    {
        return VdnGroupHelper.narrow(getBackendObj());
    }
    /**
     * Reverts the object and clears the cached state.
     */
    public void revert()
    {
        super.revert();
        clearState();
    }
    /**
     * Re-initialises everything ready for a new 'batch' of data
     */
    public void reinit()
        throws VboInitFailureException
    {
        super.reinit();
        clearState();
    }
    /**
     * Clears the cached details and members so that they are read again
     * from the backend.
     */
    private void clearState()
    {
        m_areDetailsModified = false;
        m_isMemberStateInitialised = false;
        // Nulling the name makes the next getter reload every detail, because the load is keyed on
        // m_groupName. The cached permission in m_isModifiable is not reset here.
        m_members = null;
        m_groupName =null;
    }
    /**
     * If the details haven't been initialised then initialise them.
     */
    private void updateDetailsFromDataSource()
    {
        if (m_groupName == null)
        {
            m_groupName = getServerObj().getName();
            m_description = getServerObj().getDescription();
            m_fileURL = getServerObj().getGroupBackgroundFileURL();
            m_isBigIcon = getServerObj().isBigIcon();

        }
    }
    /**
     * @return The Groups name.
     */
    public String getName()
    {
        updateDetailsFromDataSource();
        return m_groupName;
    }
    /**
     * @return The Group's Description.
     */
    public String getDescription()
    {
        updateDetailsFromDataSource();
        return m_description;
    }
    /**
     * @return The Group's Background.
     */
    public String getGroupBackgroundFileURL()
    {
        updateDetailsFromDataSource();
        return m_fileURL;
    }
    /**
     * @return true if the Group is displayed as big icons.
     */
    public boolean isBigIcon()
    {
        updateDetailsFromDataSource();
        return m_isBigIcon;
    }
    /**
     * @param name The name to set the group to.
     */
    public void setName(final String name)
    {
        // The load must come before the assignment. Loading is skipped once m_groupName is
        // non-null, so assigning first would leave the other details unread.
        updateDetailsFromDataSource();

        // A name can be given only while creating. Changing it on an existing group throws.
        if (!isCreating())
        {
            throw new VxxtRuntimeException("Attempting to change an existing group's name");
        }
        m_areDetailsModified = true;
        m_groupName = name;

    }
    /**
     * @param description The description to set the group to.
     */
    public void setDescription(final String description)
    {
        updateDetailsFromDataSource();
        m_areDetailsModified = true;
        m_description = description;

    }
    /**
     * @param fileURL The fileURL to set the group to.
     */
    public void setGroupBackgroundFileURL(final String fileURL)
    {
        updateDetailsFromDataSource();

        m_areDetailsModified = true;
        m_fileURL = fileURL;
    }
    /**
     * Sets the groups icons to the given size.
     * This changes any items belonging to the group.
     * @param isBigIcon The type of display.
     */
    public void setBigIcon(final boolean isBigIcon)
    {
        updateDetailsFromDataSource();
        m_areDetailsModified = true;
        m_isBigIcon = isBigIcon;
        // Members are loaded if needed so that every item shows the new icon size.
        setMemberBigIcon(isBigIcon);
    }
    /**
     * Allows you to specify how the memberState flag is set for states.
     * @param isInitialised true of state has been retrieved.
     */
    public void setMemberStateInitialised(final boolean isInitialised)
    {
        m_isMemberStateInitialised = isInitialised;
    }
    /**
     * @return true if the group's members state has been retrieved from the backend
     */
    public boolean isMemberStateInitialised()
    {
        return m_isMemberStateInitialised;
    }
    /**
     * @return the number of members of the group.
     */
    public int getMemberCount()
    {
        setMembers();
        return m_members.size();
    }
    /**
     * @return all the members of the group.
     */
    public Vector getMembers()
    {
        setMembers();
        return m_members;
    }
    /**
     * @return A vector of member display items with state initialised.
     */
    public Vector getMembersWithState()
    {
        setMembers();
        initialiseMemberState();
        return m_members;
    }
    /**
     * Returns a the members for displays.
     * This generates their positions (if invalid) and state details.
     * @param displayRect The display bounds that the positions must be correct for.
     * @return A vector of member display items with state and x/y positions initialised.
     */
    Vector getMembersForDisplay(Rectangle displayRect)
    {
        // Positions are fixed before states are returned. updatePositions already loads members
        // and their states.
        updatePositions(displayRect);
        return getMembersWithState();
    }
    /**
     * Adds a member to the group.
     */
    void addMember(GroupDisplayItem theItem)
    {
        GroupDisplayItem[] items = new GroupDisplayItem[1];
        items[0] = theItem;

        addMembers(items);
    }
    /**
     * Add members as a set.
     * The member states are marked as needing to be fetched again.
     */
    void addMembers(final GroupDisplayItem[] theItems)
    {
        Coords pos;
        VdnGroupItem[] vdnItems = new VdnGroupItem[theItems.length];

        for (int i=0; i < theItems.length; i++)
        {
            pos = new Coords(theItems[i].getLocation().x, theItems[i].getLocation().y);
            vdnItems[i] = new VdnGroupItem(theItems[i].getTargetID(), theItems[i].getTargetType(), pos);

            // A null list means members are not loaded yet. The next setMembers reads them from
            // the backend, which will include these items after addMembers.
            if (m_members != null)
            {
                m_members.addElement(theItems[i]);
            }
        }
        try
        {
            getServerObj().addMembers(vdnItems);
            // States are marked stale so the next getMembersWithState fetches states for the new
            // members too.
            setMemberStateInitialised(false);
        } catch (VdnGroupException e)
        {
            // Backend failures are shown to the user and not rethrown.
            showErrMsg("", e);
        }
    }
    /**
     * @param items items to remove as a set
     */
    public void removeMembers(final GroupDisplayItem[] items)
    {
        Coords pos;
        VdnGroupItem[] vdnItems = new VdnGroupItem[items.length];

        for (int i=0; i < items.length; i++)
        {
            pos = new Coords(items[i].getLocation().x, items[i].getLocation().y);
            vdnItems[i] = new VdnGroupItem(items[i].getTargetID(), items[i].getTargetType(), pos);
            // removeElement removes only the first element equal to the item.
            m_members.removeElement(items[i]);
        }
        try
        {
            getServerObj().removeMembers(vdnItems);
        }
        catch (final VdnGroupException e)
        {
            showErrMsg("", e);
        }
    }
    /**
     * @param id id of the item to remove
     * @param type type of the item to remove
     */
    public void removeMember(final String id, final String type)
    {
        GroupDisplayItem item = findGroupItem(id, type);
        VxxtTRACE.out("removing group member: id: "+id);
        if (item != null)
        {
            GroupDisplayItem[] items = new GroupDisplayItem[1];
            items[0] = item;
            removeMembers(items);
        }
    }
    /**
     * Initialised members
     */
    private void setMembers()
    {
        if (m_members != null)
        {
            return ;
        }
        Vector<GroupDisplayItem> items;
        VdnGroupItem[] vdnItems = getServerObj().getMembers();
        // Each item uses the backend name as both target ID and label.
        items = new Vector<GroupDisplayItem>(vdnItems.length + 4);

        for (int i=0; i < vdnItems.length; i++)
        {
            items.addElement(createGroupItem(vdnItems[i].name, vdnItems[i].type, vdnItems[i].name,
                                             new Point(vdnItems[i].xy.x,vdnItems[i].xy.y)));
        }
        m_members = items;
        // A freshly read member list has no states yet.
        m_isMemberStateInitialised = false;
    }
    /**
     * This initialise the items.If the attribute isMemberState is set to false,
     * then this will extract the full state from each object and set the state on
     * the item.
     */
    private void initialiseMemberState()
    {
        // No state is fetched after clean-up. The flag is set only on success, so a failed fetch
        // is retried on the next call.
        if (!m_isMemberStateInitialised && !isCleanedUp)
        {
            try
            {
                refreshMemberStates(getServerObj().getMemberStates());
                m_isMemberStateInitialised = true;
            }
            catch (final VdnException e)
            {
                showErrMsg("", e);
            }
            catch (final VdbSQLException e)
            {
                showErrMsg("", e);
            }
            catch (final VdbLostConnectionException e)
            {
                showErrMsg("", e);
            }
            catch (final VxxSecurityException e)
            {
                showErrMsg("", e);
            }
        }
    }
    /**
     * This extracts all the modified items.
     */
    private Vector<GroupDisplayItem> getModifiedMembers()
    {
        Vector<GroupDisplayItem> modItems = new Vector<GroupDisplayItem>();
        GroupDisplayItem item = null;

        // Members that were never loaded cannot have been modified, so the backend is not read
        // just to find none.
        if (m_members != null)
        {
            for (Enumeration e = getMembers().elements(); e.hasMoreElements(); )
            {
                item = (GroupDisplayItem)e.nextElement();
                if (item.isModified())
                {
                    modItems.addElement(item);
                }
            }
        }
        return modItems;
    }
    /**
     * Update all the items which have been modified and update their items.
     * @throws A VdnGroupException if there is an updating error.
     */
    private void updateModifiedMembers()
        throws VdnGroupException
    {
        Vector items = getModifiedMembers();
        int size = items.size();

        if (size > 0)
        {
            GroupDisplayItem item = null;
            VdnGroupItem[] vdnItems = new VdnGroupItem[size];
            Coords pos = null;

            for(int i=0; i< size; i++)
            {
                item = (GroupDisplayItem)items.elementAt(i);
                pos = new Coords(item.getLocation().x, item.getLocation().y);
                vdnItems[i] = new VdnGroupItem(item.getTargetID(), item.getTargetType(), pos);
            }
            getServerObj().modifyMembers(vdnItems);
            // Flags are cleared only after modifyMembers succeeds. If it throws, the items stay
            // modified and are sent again on the next update.
            clearModifiedMembers(items);
        }
    }
    /**
     * @return true if a group or service can be added to a group.
     */
    public static boolean isDropAllowedOnGroup(final String targetType)
    {
        // Only groups and service types may be dropped onto a group.
        return (targetType.equals("oracle_sysman_group") ||
                 getEMClientRegistry().isaService(targetType));
    }
    /**
     * @return true if a group or service can be added to a group.
     */
    public static boolean isDropAllowed(final String owningType, final VtaDragDropSelection selection)
    {
        boolean isDropEnabled = false;

        // The dragged object must be a group, and the owning type must accept groups or services.
        if ((selection.getSelection().getType()).equals("oracle_sysman_group")
            && isDropAllowedOnGroup(owningType))
        {
            isDropEnabled = true;
        }
        return isDropEnabled;
    }
    /**
     * Checks whether the selection may be dropped on this group,
     * telling the user if it may not.
     */
    private boolean acceptDrop(final VtaDragDropSelection selection)
    {
        boolean isOkToAdd = false;

        // Callers must check isDropAllowedOnGroup first. A type it rejects throws
        // IllegalStateException here rather than returning false.
        if (isDropAllowedOnGroup(selection.getSelection().getType()))
        {
            if(isModifiable())
            {
                // An item that is already a member is always accepted, so the drop becomes a move.
                if (findGroupItem(selection.getID(), selection.getType()) != null)
                {
                    isOkToAdd = true;
                }
                else
                {
                    /** Prevent users from dragging a group into itself. */
                    if (selection.getType().equals("oracle_sysman_group")
                        && selection.getID().equals(getID()))
                    {
                        // A group may not be dropped onto itself.
                        showErrMsg("6504");
                    }
                    else
                    {
                        isOkToAdd = true;
                    }
                }
            }
            else
            {
                // Without modify rights the drop is refused and the user is told.
                showErrMsg("1127");
            }
        }
        else
        {
            throw new IllegalStateException();
        }

        return isOkToAdd;
    }
    /**
     * Drop this item as a targets etc. if the items is not already in the group.
     * If the item is in the group then we try to move it.
     */
    public boolean drop(final VtaDragDropSelection selection)
    {
        boolean dropFinished = false;

        if (acceptDrop(selection))
        {
            dropFinished = true;
            final Point loc = selection.getPosition();

            GroupDisplayItem item = findGroupItem(selection.getID(), selection.getType());

            if (item != null)
            {
                // Moving an existing member without a position leaves it where it is. A new member
                // with no position gets (0,0), which isPositionOK rejects, so updatePositions
                // finds it a free place.
                if (loc != null)
                {
                    item.setLocation(loc);
                }
            }
            else
            {
                addMember(createGroupItem(selection.getID(),
                                          selection.getType(),
                                          selection.getLabel(), loc));
            }
        }
        return dropFinished;
    }
    /**
     * Static method which does the whole drop operation.
     * ie: Searchs for the Group and
     * Runs the drop operation,
     * Updates the datasource.
     * Cleans up afterwards,
     */
    public static boolean doDrop(final String theID, final VtaDragDropSelection selection)
    {
        boolean dropFinished = false;
        final Group theGroup = GroupFactory.getExistingGroup(theID);

        if (theGroup != null)
        {
            try
            {
                dropFinished = theGroup.drop(selection);
                if (dropFinished)
                {
                    // The backend is written only when the drop was accepted. The group is cleaned
                    // up in every case, including when an exception is thrown.
                    theGroup.doUpdateDataSource("");
                }
            }
            finally
            {
                theGroup.doCleanUp();
            }
        }
        return dropFinished;
    }
    /**
     * This shows the error message from the message bundle.
     */
    private void showErrMsg(final String message)
    {
        AppAlert alert = new AppAlert(getFrame(),
                                      m_msgBundle.getMessage(message, true),
                                      0,
                                      1);
        alert.runAlert();
    }
    /**
     * Constructs an error message from a general msg.
     * @param preMsg The msg which preceeds the main error message.
     * @param ex the error message.
     */
    private void showErrMsg(final String preMsg, final Exception ex)
    {
        final String msg = preMsg + ExceptionAlert.getSafeExceptionMessage(ex);
        final ExceptionAlert alert = new ExceptionAlert(getFrame(),ex,
                                                        msg,
                                                        0,
                                                        1);

        alert.runAlert();
    }
    /**
     * Generates an GroupDisplayItem and sets
     * it up ready for display.
     */
    GroupDisplayItem createGroupItem(String targetID, String targetType,
                                     String targetLabel, Point pos)
    {
        // (0,0) stands for "no position yet". Both coordinates are below MIN_XY, so
        // updatePositions will move the item to a free slot.
        if (pos == null)
        {
            pos = new Point(0,0);
        }
        GroupDisplayItem item = new GroupDisplayItem(targetID, targetType, pos);

        item.setBigIcon(isBigIcon());
        item.setDisplayClassName(getEMClientRegistry().getDisplayDriver(targetType));

        /** Database type needs to display the id, not the label. */
        if (targetType != null)
        {
             // Databases show their ID, and groups show their display name instead of the given
             // label.
             if (targetType.equals("oracle_sysman_database"))
                {
                targetLabel = targetID;
                }
             else if (targetType.equals("oracle_sysman_group"))
                {
                targetLabel = GroupNames.getDisplayName(targetID);
                }
        }
        /** Set the default display to be the label. */

        item.setDisplayName(targetLabel);
        item.setImageLoader(getImageLoader());

        return item;
    }
    /**
     * Updates the positions of all the XY positions when we totally refresh.
     * Items with a valid position are kept as occupied areas; every other
     * item is moved to the next free position.
    */
    private void updatePositions(final Rectangle displayRect)
    {
        Vector safeItems = new Vector();
        Stack invalidItems = new Stack();
        Vector allItems = getMembersWithState();

        // Items are pushed from the last one back, so popping hands them out in their original
        // order. Only items that already had a valid position count as occupied. Newly placed
        // items avoid each other because each search starts after the previous new point.
        for (int i = allItems.size() -1 ; i >= 0; i--)
        {
            GroupDisplayItem item = (GroupDisplayItem)allItems.elementAt(i);

            if (isPositionOK(item))
            {
                safeItems.addElement(item);
            }
            else
            {
                invalidItems.push(item);
            }
        }
        GroupDisplayItem target = null;
        Point lastPoint = null;
        while (!invalidItems.empty())
        {
            target = (GroupDisplayItem)invalidItems.pop();
            lastPoint = updatePosition(target, lastPoint, displayRect, safeItems);
        }
    }
    /**
     * Coordinates below 1, that is 0 or negative, mean no position has been set.
     */
    private static int MIN_XY = 1;
    /**
     * This tests whether or not the current item is valid.
     * Items are not valid if both their x and y coordinates are below MIN_XY.
     */
    private boolean isPositionOK(GroupDisplayItem item)
    {
        Point loc = item.getLocation();

        // Both coordinates at least MIN_XY means the item is kept. Both below means it is
        // repositioned. If only one is below, it is raised to MIN_XY and the item is kept, so
        // (0,40) becomes (1,40).
        boolean isXOK = loc.x >= MIN_XY;
        boolean isYOK = loc.y >= MIN_XY;

        /** Both x & y must be valid or both must be invalid. */
        if (isXOK == isYOK)
        {
            return isXOK;
        }
        else
        {
            /** Only one coordinate is invalid: repair it. */
            if (!isYOK)
            {
                loc.y = MIN_XY;
            }
            else
            {
                loc.x = MIN_XY;
            }
            item.setLocation(loc);
            return true;
        }
    }
    /**
     * Initializes the display position for display.
     * theItem will be given a new position which is safe for it to be displayed.
     * @param theItem The item to be given a position
     * @param lastValidPosition the last valid position for a component.
     *        if this is null then we assume it to be the first position &
     *        don't test it.
     * @param displayRect The dimensions of the display area.
     * @param itemsAlreadyPositioned Items that have already been put.
     * @return A point to use to update the item with
     **/
    private Point updatePosition(final GroupDisplayItem theItem,
                                       final Point lastValidPosition,
                                       final Rectangle displayRect,
                                       final Vector itemsAlreadyPositioned)
    {
        Point newPos = null;
        if (lastValidPosition == null)
        {
            // The first search starts at (10,10). A new row also starts at x 10.
            newPos = new Point(10,10);
        }
        else
        {
            // The position is copied because translatePoint changes its argument, and the original
            // was the one returned for the previous item.
            newPos = translatePoint(new Point(lastValidPosition), displayRect);
        }
        /** While they are occupied move to the next possible position.
            Once each item to the right then move down. */
        while (isOccupied(newPos, itemsAlreadyPositioned))
        {
            newPos = translatePoint(newPos, displayRect);
        }
        /** the new Pos is valid. Use it to update the target. */
        theItem.setLocation(newPos);
        return newPos;
    }
    /**
     * Translate the given point to the next valid display area for a component.
     * Next valid place to put the item:
     * Move x's right.
     * If x's too big then move x back to the left edge and y down by 3/2 of the items height
     * @return A Point based upon the translate of the given point.
     */
    private Point translatePoint(final Point fromPoint, final Rectangle displayRect)
    {
        // This moves the caller's Point in place. With items of 150x30 and a display 800 wide, a
        // row runs (10,10), (160,10) ... (610,10). The next step reaches x 760, which is over
        // 800-150=650, so the point goes to (10,55). Each new row is 30*3/2=45 lower.
        fromPoint.translate(m_s_ITEM_SIZE.width, 0);

        if (fromPoint.x > displayRect.width - m_s_ITEM_SIZE.width)
        {
            fromPoint.translate(10 - fromPoint.x, m_s_ITEM_SIZE.height*3/2);
        }
        return fromPoint;
    }
    /**
     * One layout slot is 150 wide; rows are 45 apart.
     */
    final static Dimension m_s_ITEM_SIZE = new Dimension(150, 30);
    private final static String corbaErrorMessage = "CorbaException";
    /**
     * Test whether or not the new position has any components which intersect
     * with the test rectangle
     * @param position the leftish position the item is at
     * @param itemsAlreadyDisplayed The items which are already displayed and aren't allowed to
     *        intersect
     * @return true if an item in the list intersects with the test item.
     */
    private boolean isOccupied(final Point position, final Vector itemsAlreadyDisplayed)
    {
        Rectangle testRect = new Rectangle(position, m_s_ITEM_SIZE);
        // Only the size is fixed here; the location is set for each item in turn.
        // Rectangle.intersects is false for rectangles that only touch, so slots 150 apart (x 10
        // and 160) do not count as overlapping.
        Rectangle compRect = new Rectangle(m_s_ITEM_SIZE);
        Enumeration itemEl = null;
        /** For every item in the list */
        for (itemEl = itemsAlreadyDisplayed.elements(); itemEl.hasMoreElements();)
        {
            /** set the rectangle's location to be the item's position */
            compRect.setLocation(((GroupDisplayItem)itemEl.nextElement()).getLocation());

            /** return true on the first match */
            if (testRect.intersects(compRect))
            {
               return true;
            }
        }
        return false;
    }
    // Target BackendObject concerns
    //
    /**
     * Adds all the targets passed in to the group.
     * @param theTargets A VdnTarget to add to the group
     */
    void addMembers(final VdnTarget[] theTargets)
    {
        GroupDisplayItem[] items = new GroupDisplayItem[theTargets.length];

        for (int i=0;i<theTargets.length; i++)
        {
            // Targets use their name as both ID and label and have no position, so they are laid
            // out later.
            items[i] = createGroupItem(theTargets[i].name, theTargets[i].type, theTargets[i].name, null);
        }

        addMembers(items);
    }
    /**
     * Removes the targets from the group.
     * @param theTargets targets to remove
     */
    void removeMembers(final VdnTarget[] theTargets)
    {
        int toRemove = theTargets.length;
        Vector<GroupDisplayItem> found = new Vector<GroupDisplayItem>(toRemove);

        for (int i=0; i < toRemove; i++)
        {
            GroupDisplayItem item = findGroupItem(theTargets[i].name, theTargets[i].type);
            if (item != null)
            {
                found.addElement(item);
            }
        }
        GroupDisplayItem[] items = new GroupDisplayItem[found.size()];
        found.copyInto(items);
        removeMembers(items);
    }
    /**
     * Takes the members states and updates this items storage.
     */
    private void refreshMemberStates(VdnTargetState[] memberState)
    {
        for (int i=0; i < memberState.length; i++)
        {
            GroupDisplayItem item = findGroupItem(memberState[i].target.name,
                    memberState[i].target.type);

            if (item != null)
            {
                item.setState(memberState[i].state);
            }
        }
    }
    // BUSINESS object concerns
    //
    /**
     * Writes the details and modified members to the backend, then adds
     * the group to its parent if it has one.
     */
    public void updateDataSource(final boolean isAttempt)
        throws VboValidateException,
               VboInsufficientInitException,
               VboDataSourceUpdateException
    {

        // getID() goes through getName(), which loads the cached details. Fields the user did not
        // edit are therefore written back with their backend values.
        VxxtTRACE.out("Updating backend group object for group: "+getID());

        try
        {
            getServerObj().setName(m_groupName);
            getServerObj().setDescription(m_description);
            getServerObj().setGroupBackgroundFileURL(m_fileURL);
            getServerObj().setBigIcon(m_isBigIcon);
            updateModifiedMembers();

        }
        catch (VxxSecurityException e)
        {
            // Security and group errors both become VboDataSourceUpdateException carrying the
            // backend reason.
            throw new VboDataSourceUpdateException(0, e.reason, new String[]{});
        }
        catch (VdnGroupException e)
        {
            throw new VboDataSourceUpdateException(0, e.reason, new String[]{});
        }

        // constructModifiedEvent reads this as the group's old ID and compares it with getID(). It
        // is set only around the base-class update and is reset to null straight after.
        m_updatedID = getOriginalID();
        super.updateDataSource(true);
        m_updatedID = null;
        m_areDetailsModified = false;
        // This runs only after this group has been written, so the parent refers to a group that
        // is already stored.
        addToParent();
    }
    /**
     * Returns the parent of this group.
     * @return parent id of this group when creating, otherwise null
     */
    public String getParentGroupID()
    {
        return m_parentGroupForCreate;
    }
    /**
     * If we've been creating then we need to add ourselves to our parent, so lets
     * add ourselves to our parent :-)
     * Only adds ourselves if we have a parent.
     */
    private void addToParent()
    {
        VxxtTRACE.out("Created Group "+getID() +" has parent = "+m_parentGroupForCreate);
        if (m_parentGroupForCreate != null)
        {
            Group parentGroup = GroupFactory.getExistingGroup(m_parentGroupForCreate);

            VxxtTRACE.out("Parent Group = "+parentGroup);

            if (parentGroup != null)
            {
                // The new group is added to its parent by ID, with a null position so it is laid
                // out later. Message 1135 prefixes any error shown while saving the parent.
                parentGroup.addMember(createGroupItem(getID(), "oracle_sysman_group", getID(), null));
                /** The message prefixes any error shown to the user. */

                parentGroup.doUpdateDataSource(m_msgBundle.getMessage("1135", false, new Object[] {getID(), m_parentGroupForCreate}));
                // The parent was fetched only for this update, so it is cleaned up at once.
                parentGroup.doCleanUp();
            }
        }
    }
    /**
     * Updates the datasource, showing any error to the user.
     * @param optCtxt A message prefix to prefix any errors with.
     * @return true if the datasource updated OK.
     */
    private boolean doUpdateDataSource(final String optCtxt)
    {
        boolean isOK = false;
        try
        {
            // Update errors are shown with optCtxt as a prefix and give false instead of being
            // thrown.
            updateDataSource(true);
            isOK = true;
        }
        catch (final VboValidateException e)
        {
            showErrMsg(optCtxt, e);
        }
        catch (final VboInsufficientInitException e)
        {
            showErrMsg(optCtxt, e);
        }
        catch (final VboDataSourceUpdateException e)
        {
            showErrMsg(optCtxt, e);
        }
        return isOK;
    }
    /**
     * @param ID the ID of the GroupItem.
     * @param type the type of the GroupItem.
     * @return the GroupItem, or null if it is not a member
     */
    GroupDisplayItem findGroupItem(String ID, final String type)
    {
        GroupDisplayItem item = null;

        for (Enumeration targets = getMembers().elements(); targets.hasMoreElements(); )
        {
            item = (GroupDisplayItem)targets.nextElement();
            // Both target ID and type must match, and the first match wins.
            if (item.getTargetID().equals(ID) && item.getTargetType().equals(type))
            {
                return item;
            }
        }
        return null;
    }
    /**
     * Cleans up this group for caching.
     */
    public void doCleanUp()
    {
        super.doCleanUp();
        isCleanedUp = true;
    }
    /** A package level routine for acessing the EMClientRegistry. */
    static EMClientRegistry getEMClientRegistry()
    {
        try
        {
            return getClient().getEMClientRegistry();
        }
        catch (final InitException e)
        {
            VxxtTRACE.out(e);
            // Only the message is kept; the InitException type is lost.
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * @return The VtoAdminObjectEventAdaptr.
     */
    static VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter()
    {
        return (VtoAdminObjectEventAdapter)
               ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    }
    /**
     * @return The Image Loader.
     */
    static ImageLoader getImageLoader()
    {
        return  (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    }
    /**
     * @return The EM Client.
     */
    static EMClient getClient()
    {
        return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }
    /**
     * @return The Main application frame.
     */
    static Frame getFrame()
    {
        return (Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    }
    /**
     * Do we have the privilege to modify.
     * This is a cached value.
     * @return true if the value is modifiable by this user.
     */
    public boolean isModifiable()
    {
        // The permission is computed once per Group object. revert and reinit do not clear it.
        if (m_isModifiable == null)
        {
            m_isModifiable = new Boolean(_isModifiable());
        }
        return m_isModifiable.booleanValue();
    }
    /**
     * We must be able to do a full or at least modify on this group.
     */
    private boolean _isModifiable()
    {

        boolean isModifiable = false;

        try
        {
            VdiPermission perm = getServerObj().getPermission(getClient().getSessionUsername());

            // A create-like group is always modifiable. The permission lookup still runs first,
            // and a security failure there becomes a runtime exception.
            if (m_isCreateLike)
            {
                isModifiable = true;
            }
            else
            {
                // Only FULL or MODIFY grants modify rights; any other permission string denies
                // them.
                isModifiable = (perm.permission.equals("FULL") ||
                                 perm.permission.equals("MODIFY"));
            }
        }
        catch (final VxxSecurityException e)
        {
            throw new VxxtRuntimeException(e);
        }
        return isModifiable;
    }
    /**
     * Launches the dialog; when creating, the general page (page 1) is
     * selected first.
     */
    public int launchDialog(ImageLoader imageLoader, Component parent, String dlgTitle)
    {
        int retCode = super.launchDialog(imageLoader, parent, false);

        if (isCreating())
        {

            /**
             * Select the general page with repaints frozen.
             */
            getPS().freezeRepaints();
            // Page 1 is the GroupGenPage built in getPageAt.
            getPS().selectPage(getPS().getPageAt(1));
            getPS().unfreezeRepaints();
        }

        getPS().setDialogTitle(dlgTitle);
        return retCode;
    }
    /**
     * @return the group's special propertysheet.
     */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vt.console.group.GroupPropertySheet";
    }
    /**
     * Appends the new ID to the modified event
     */
    protected VtoAdminObjectEvent constructModifiedEvent()
    {
       VtoAdminObjectEvent event = super.constructModifiedEvent();

       // The old ID is always set. A new name is added only when the ID changed, either through
       // the name or the owner.
       event.setObjectName(m_updatedID);
       String updID = getID();
       if (!m_updatedID.equals(updID))
       {
            event.setObjectNewName(updID);
       }
       return event;
    }
    /**
     * Do an empty gallery create.
     */
    private void doCreate(final String parentID)
    {

        String dlgTitle = null;

        // Only one dialog per object, and only in create mode.
        if (getPS() != null)
        {
            throw new VxxtRuntimeException("Already Creating this group");
        }
        if (!isCreating())
        {
            throw new VxxtRuntimeException("Can't create in edit mode");
        }

        // This is recorded so addToParent can add the new group to its parent after the first
        // save.
        m_parentGroupForCreate = parentID;

        if (parentID == null)
        {
            dlgTitle = m_msgBundle.getMessage("6404", false);
        }
        else
        {
            dlgTitle = m_msgBundle.getMessage("6405", false, new Object[]{GroupNames.getDisplayName(parentID)});
        }

        launchDialog(getImageLoader(), getFrame(), dlgTitle);
    }
    /**
     * Do a quick edit.
     */
    private void doQuickEdit()
    {
        // Only one dialog per object, and only for an existing group.
        if (getPS() != null)
        {
            throw new VxxtRuntimeException("Already Editing this group");
        }
        if (isCreating())
        {
            throw new VxxtRuntimeException("Can't edit in create mode");
        }

        final String dlgTitle = m_msgBundle.getMessage("6403", false, new Object[]{getDisplayName()});

        launchDialog(getImageLoader(), getFrame(), dlgTitle);
    }
    /**
     * Ask the user if they want to remove the group from the data source.
     * If yes then remove it
     * Otherwise don't remove it.
     */
    private void doRemove()
    {
        // A group cannot be removed while its sheet is open.
        if (getPS() != null)
        {
            throw new VxxtRuntimeException("Editing this group - it can't be removed");
        }

        final String name = getDisplayName();
        final String msg = m_msgBundle.getMessage("6500", false, new Object[]{name});
        final AppAlert alert = new AppAlert(getFrame(),
                                            msg,
                                            1,
                                            3);
        try
        {
            // The group is removed only when the alert returns 1.
            if (alert.runAlert() == 1)
            {
                removeFromDataSource();
            }
        }
        catch (final VboDataSourceUpdateException e)
        {
            final String preMsg;
            // The reason is matched case-insensitively against corbaErrorMessage to choose between
            // message 1345 and message 1124.
            if (e.reason.equalsIgnoreCase(corbaErrorMessage))
            {
                preMsg = m_msgBundle.getMessage("1345", true);
            }
            else
            {
                preMsg = m_msgBundle.getMessage("1124", false, new Object[]{name});
            }

            /** tell the user about the unexpected exception */
            final ExceptionAlert ealert = new ExceptionAlert(getFrame(),
                                                             e,
                                                             preMsg +"\n"+e.reason,
                                                             1,
                                                             1);

            ealert.runAlert();
        }
        finally
        {
            // The group is cleaned up whether or not it was removed, and also after an error.
            doCleanUp();
        }
    }
    /**
     * Removes the selected item from this group after asking the user.
     * @param selection The Item toremove from the group.
     */
    private void doRemoveFromGroup(final Selection selection)
    {
        final String type = selection.getType();
        final String id = selection.getID();

        VxxtTRACE.out("Removing "+type+": "+id+" from "+getDisplayName());

        String msg = "";
        String removeID = id;
        // For a group, message 6502 comes first and the group's display name is shown instead of
        // its ID.
        if (type.equals("oracle_sysman_group"))
        {
            msg = m_msgBundle.getMessage("6502", false);
            removeID = GroupNames.getDisplayName(removeID);
        }
        msg = msg + m_msgBundle.getMessage("6501", false, new Object[]{removeID, getDisplayName()});

        final AppAlert alert = new AppAlert(getFrame(),
                                            msg,
                                            2,
                                            3);
        try
        {
             if (alert.runAlert() == 1)
             {
                 if (isModifiable())
                 {
                     removeMember(id, type);

                     // With no property sheet open the change is saved at once. Otherwise the
                     // display page is marked modified and listeners are notified, so the change
                     // is saved with the sheet.
                     if (getPS() == null)
                     {
                         doUpdateDataSource("");
                     }
                     else
                     {
                        m_displayPage.setModified(true);
                        firePropertyChange(new PropertyChangeEvent(this,
                                           m_s_MEMBERS_PROPERTY, null, null));
                        m_displayPage.checkSelection();
                        m_displayPage.paintImmediate();
                     }
                }
                else
                {
                   final AppAlert nonModifyAlert = new AppAlert(getFrame(),
                                                                m_msgBundle.getMessage("1127",false),
                                                                1,
                                                                1);
                   nonModifyAlert.runAlert();
                }
             }
         }
         finally
         {
            // The object is cleaned up only when no property sheet still uses it.
            if (getPS() == null)
            {
                doCleanUp();
            }
        }
    }
    /**
     * Handles the command.
     */
    void handleCommand(final int cmd, final String parentID, final Selection selection)
    {
        VxxtTRACE.out("Group.handleCommand() ps="+getPS());
        // The wait cursor is restored in the finally block even if a command throws.
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer());
        try
        {
            switch(cmd)
            {
                // Both create commands open the same create dialog.
                case 901:
                case 902:
                    doCreate(parentID);
                break;
                case 910:
                    doQuickEdit();
                break;
                case 911:
                    // With no parent the whole group is deleted. Otherwise the selection is
                    // removed from this group only.
                    if (parentID == null)
                    {
                        doRemove();
                    }
                    else
                    {
                        doRemoveFromGroup(selection);
                    }
                break;
                default:
                    break;
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer());
        }
    }
    /**
     * Returns the current container for the group:
     * the property sheet if it is open, otherwise the main frame.
     */
    private Component getContainer()
    {
        // Alerts and the cursor go to the open sheet when there is one.
        if (getPS() != null)
        {
            return getPS();
        }
        return getFrame();
    }
}

package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Class representing a monitored class-instance.
 */
public class VtdInstance implements VtdObject, Serializable, Cloneable
{
    /**
     * Fixed so that streams written earlier still deserialize. Changing it makes them fail with
     * InvalidClassException.
     */
    static final long serialVersionUID = 8850683761534900578L;
    // version written to the stream; readObject checks it
    private int m_version = 92000;

    private VtdClass m_class;
    private String m_label;
    private String m_shortDesc;
    private String m_helpUrl;
    private boolean m_collect;
    private boolean m_newCollect;
    private boolean m_dynlist;
    private Image m_icon;                      // icon.
    private String m_masterLabel;
    private String m_masterParentLabel;
    private boolean m_isParentInstance = false;
    private Hashtable m_childInstanceTable;

    private Vector m_tempChildVector;

    /**
     * Write instance to stream
     * @param os ObjectOutputStream
     */

    private void writeObject(ObjectOutputStream os)
        throws IOException
    {

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("VtdInstance.writeObject");
        }

        // Field order must match readObject exactly. The class, description, help URL, icon and
        // temporary child vector are not written, so they come back null after reading.
        os.writeInt(m_version);
        os.writeObject(m_label);
        os.writeBoolean(m_collect);
        os.writeBoolean(m_newCollect);
        os.writeBoolean(m_dynlist);

        // Icon is NOT serializable so skip it here
        os.writeObject(m_masterLabel);
        os.writeObject(m_masterParentLabel);
        os.writeBoolean(m_isParentInstance);
        // The child table is written only for parent instances. readObject uses the same flag to
        // decide whether to read it.
        if (m_isParentInstance)
        {
            os.writeObject(m_childInstanceTable);
        }


    }

    /**
     * Clone instance
     * @return clobe object
     */
    // Also copies the child instances into the clone.
    public Object clone() throws CloneNotSupportedException
    {
        if (Vtd.DEBUG)
        {
            Vtd.TRACE("VtdInstance.clone");
        }

        // Object.clone copies fields shallowly, so the clone starts out sharing this instance's
        // child table and child vectors.
        Object obj = super.clone();
        if (m_childInstanceTable != null)
        {
            ((VtdInstance) obj).m_childInstanceTable = new Hashtable(10, 1.0f);
            Enumeration e = m_childInstanceTable.keys();
            while (e.hasMoreElements())
            {
                String key = (String) e.nextElement();
                try
                {
                    ((VtdInstance) obj).m_childInstanceTable.put(
                                                key,
                                                new Vector((Vector) m_childInstanceTable.get(key)));
                }
                catch (Exception exc)
                {
                    // Failures are shown in an error dialog rather than thrown, so clone still
                    // returns the copy.
                    VtdUtil.displayErrorBox(exc);
                }
            }
        }

        return (obj);
    }

    /**
     * Apply the last stored configuration to the instance object.
     * @param is ObjectStream
     */
    // Custom reader, reads fields in the same order as writeObject().

    private void readObject(ObjectInputStream is)
        throws ClassNotFoundException, IOException
    {

        if (Vtd.DEBUG)
        {
            Vtd.TRACE("VtdInstance.readObject");
        }

        m_version = is.readInt();
        m_label = (String) is.readObject();
        m_collect = is.readBoolean();
        m_newCollect = is.readBoolean();
        m_dynlist = is.readBoolean();

        // Icon is NOT serializable so it is not read here

        m_masterLabel = (String) is.readObject();
        // Streams with a version below 20400 end after the master label. The parent label, parent
        // flag and child table then stay at their Java defaults of null and false.
        if (m_version >= 20400)
        {
           m_masterParentLabel = (String) is.readObject();
           m_isParentInstance = is.readBoolean();
           if (m_isParentInstance)
           {
               m_childInstanceTable = (Hashtable) is.readObject();
           }
        }

    }

    /**
     * Constructor, with no argument
     */
    public VtdInstance()
    {
        m_label = null;
        m_dynlist = false;
    }

    /**
     * Constructor, with label"
     * @param label Instance label
     */
    public VtdInstance(String label)
    {
        m_label = label;
        m_dynlist = false;
    }

    /**
     * Constructor, with label and dynlist
     * @param label Instance label
     * @param dynlist Dynlist flag
     */
    public VtdInstance(String label, boolean dynlist)
    {
        m_label = label;
        m_dynlist = dynlist;
    }

    /**
     * Overriden method from VtdObject - should not call
     * @return boolean 
     */
    public boolean supportsExtendedHelp()
    {
        return false;
    }

    /**
     * Overriden method from VtdObject (Retrieve Extended help)
     * @return VtdExtendeHelp object
     */
    public VtdExtendedHelp getExtendedHelp() throws VtdException
    {
        
        /* 
         * If we are in analysis mode then the datagatherer version will be unknown
         * Return Analysis mode help here
         */
        if(getClassV().getCartridge().getService().getSession().getAppContext().isAnalysisMode())
        {
            // Requires the class, cartridge, service, session and app context to be set, otherwise
            // this throws NullPointerException.
            return VtdExtendedHelp.getInAnalysisModeHelp();
        }

        /*
         * No extended help for data gatherers up to version 8041
         */
        VtdExtendedHelp help;
        // Data gatherers at version 8041 or lower get a no-help placeholder instead of a help
        // query.
        if (getDataGatherer().getVersion() <= 8041)
        {
            return (VtdExtendedHelp.getNoHelpForItem(getLabel()));
        }

		
		// Instance level help: create a VtdExtendedHelp item here.
		// The topic id replaces spaces with underscores.
		String topicId = getLabel().replace(' ', '_');
		// The help style is chosen by the service type from the data gatherer version and the
		// cartridge id.
		if (getDataGatherer().getService().getServiceType().isHelpOnClient(getDataGatherer().getVersion() ,getCartridgeId()))
		{
		
			// New Style help mechanism supported here.
			
			help = new VtdExtendedHelp(3);
			// For example, cartridge id "abc", class id 5 and label "Free Space" give the topic
			// "abc_C5IFree_Space".
			topicId = getCartridgeId() + "_C" + getClassV().getId() + "I" + topicId;
			help.setTopicId(topicId);
		}	
		else
		{
			// New Style help mechanism NOT supported here.
						
	        help = new VtdExtendedHelp();
			help.setObjectType(7);
			help.setCartridgeId(getClassV().getCartridge().getId());
			help.addKey(getClassV().getId());
			help.addKey(topicId);
			// Old-style help is fetched from the data gatherer. Its result is stored as a status
			// on the help object rather than thrown.
			help.setStatus(getDataGatherer().GetExtendedHelp(help));
		}        

		return(help);
    }

    /**
     * Method to get icon for instance
     * 
     * @return Icon image
     */
    public Image getIcon()
    {
        return m_icon;
    }

    /**
     * Set class.
     * 
     * @param classV VtdClass
     */
    public void setClassV(VtdClass classV)
    {
        m_class = classV;
    }

    /**
     * Method to get this instance's class
     * 
     * @return VtdClass item
     */
    public VtdClass getClassV()
    {
        return m_class;
    }

    /**
     * Set label for this instance.
     * 
     * @param label
     */
    public void setLabel(String label)
    {
        m_label = label;
    }

    /**
     * Method to get label for this instance
     * 
     * @return label
     */
    public String getLabel()
    {
        return m_label;
    }

    /**
     * Set short desc for this instance
     * 
     * @param desc
     */
    public void setDesc(String desc)
    {
        m_shortDesc = desc;
    }

    /**
     * Method to get short desc for this instance
     * 
     * @return desc
     */
    public String getDesc()
    {
        return m_shortDesc;
    }

    /**
     * Set help Url for this instance
     * 
     * @param url
     */
    public void setHelpUrl(String url)
    {
        m_helpUrl = url;
    }

    /**
     * Method to get help url for this instance
     * 
     * @return url
     */
    public String getHelpUrl()
    {
        return m_helpUrl;
    }

    /**
     * Returns whether this instance is to be collected
     * 
     * @return Collect
     */
    public boolean getCollect()
    {
        return m_collect;
    }

    /**
     * Set this instance to be collected
     * 
     * @param collect
     */
    public void setCollect(boolean collect)
    {
        m_collect = collect;
    }

    /**
     * Returns whether this instance is newly added and to be collected
     * 
     * @return Collect
     */
    public boolean getNewCollect()
    {
        return m_newCollect;
    }

    /**
     * Set this instance to be newly added and to be collected
     * 
     * @param newcollect
     */
    public void setNewCollect(boolean newcollect)
    {
        m_newCollect = newcollect;
    }

    /**
     * Retrieve dynlist status for this instance
     * 
     * @return dynlist
     */
    public boolean isDynList()
    {
        return m_dynlist;
    }

    /**
     * Set this to be a parent instance
     * 
     * @param label
     */
    public void setParentInstance(String label)
    {
        // Nothing in this class clears the flag. Once it is set, writeObject also writes the child
        // table.
        m_isParentInstance = true;
        m_label = label;
    }

    /**
     * Return datagatherer for this instance
     * 
     * @return VtdDataGatherer
     */
    public VtdDataGatherer getDataGatherer() throws VtdException
    {
        /*
         * Take the data gatherer from the instance's class
         */
        if (m_class != null)
        {
            // Returns null when no class is set; getSDKVersion then falls back to the unknown SDK
            // version.
            return m_class.getDataGatherer();
        }

        return null;
    }

    /**
     * Return version of SDK associated with this instance
     * 
     * @return Vtd.VP_UNKNOWN_SDK_VERSION or the DG version.
     */
    public int getSDKVersion() throws VtdException
    {
        if (getDataGatherer() != null)
        {
            return getDataGatherer().getVersion();
        }
        return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

    /**
     * Return cartridge id associated with this instance
     * 
     * @return cartridge id
     */
    public String getCartridgeId()
    {
        // Requires a class with a cartridge, otherwise this throws NullPointerException.
        return m_class.getCartridge().getId();
    }

    /**
     * Set master label.
     * 
     * @param masterLabel master label
     */
    protected void setMasterLabel(String masterLabel)
    {
        m_masterLabel = masterLabel;
    }

    /**
     * Return master label.
     * 
     * @return master label
     */
    protected String getMasterLabel()
    {
        return m_masterLabel;
    }

    /**
     * Set master parent label.
     * 
     * @param masterParentLabel
     */
    protected void setMasterParentLabel(String masterParentLabel)
    {
        m_masterParentLabel = masterParentLabel;
    }


    /**
     * Return master parent label
     * 
     * @return master parent label
     */
    protected String getMasterParentLabel()
    {
        return m_masterParentLabel;
    }

    // Collects child instance names in a temporary vector
    // SETCHILDINSTANCE and SETTEMPCHILDVECTOR
    protected void setChildInstance(String name)
    {
        // The vector is created on first use. Names are appended in call order, and duplicates are
        // kept.
        if (m_tempChildVector == null)
        {
            m_tempChildVector = new Vector();
        }
        m_tempChildVector.addElement(name);
    }

    protected void setTempChildVector(Vector tchild)
    {
        m_tempChildVector = tchild;
    }

    protected Vector getTempChildVector()
    {
        return m_tempChildVector;
    }

    // creates a key for a hashtable based on the passed-in
    // class information
    private static String getClassKey(VtdClass childclass)
    {
        // For example, cartridge "abc" and class 5 give the key "abc.5". Classes with the same
        // cartridge and class id share one table entry.
        return (new String(childclass.getCartridge().getId() + "." + childclass.getId()));
    }

    /*****************************************************
     * Method for determining total number of subsidiary 
     * instances of class VtdClass for which we are going
     * to collect class statistics
     * @return int child instances to be collected, -1 if none in history
     *****************************************************/
    public int getChildCollectingCount(final VtdClass vclass)
    {
        // Returns -1 when the history has no entry for the class, and 0 when it has an entry but
        // no child is marked. Only newCollect is counted, not collect.
        int cnt = 0;
        // Only child instances already stored in the history are counted;
        // nothing is fetched here.
        Vector children = getChildInstancesFromHistory(vclass);
        if (children == null)
        {
            return -1;
        }

        for (int i = 0; i < children.size(); i++)
        {
            if (((VtdInstance) children.elementAt(i)).getNewCollect())
            {
                cnt++;
            }
        }
        return cnt;
    }

    
    /**
	 * Sets up child-instances hash for this (parent) instance
	 * 
	 * @param vclass VtdClass
	 * @param children Vector
	 */
    public void setChildInstances(final VtdClass vclass, Vector children)
    {

        // hash key includes class info
        if (m_childInstanceTable == null)
            m_childInstanceTable = new Hashtable(10, 1.0f);

        // Convert a children list of label strings to VtdInstance objects

        Vector newchildren = children;
        // Only the first element is inspected. If it is a String, every element is cast to String;
        // otherwise the vector is stored as given.
        if (children != null && children.size() != 0 && children.elementAt(0) instanceof String)
        {
            newchildren = new Vector();
            for (int i = 0; i < children.size(); i++)
            {
                // Converted children carry only a label; their class and collect flags stay at
                // their defaults.
                newchildren.addElement(new VtdInstance((String) children.elementAt(i)));
            }
        }

        // Replaces any earlier entry for the same class key. A null children vector makes
        // Hashtable.put throw NullPointerException.
        m_childInstanceTable.put(getClassKey(vclass), newchildren);
    }

    /**
     * Return child instances for a given class from history
     * 
     * @param childclass VtdClass
     * @return vector Children vector. Null if not previously retrieved 
     */
    public Vector getChildInstancesFromHistory(final VtdClass childclass)
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdInstance.getChildInstancesFromHistory");

        Vector childinst = null;
        // if previously retrieved, directly fetch from
        // stored list
        if (m_childInstanceTable != null)
        {
            String key = getClassKey(childclass);
            if (Vtd.DEBUG)
                Vtd.TRACE("  * lookup for class key = " + key);
            // Returns null both when there is no table and when the key is absent. An empty vector
            // means the children were fetched but there were none.
            childinst = (Vector) m_childInstanceTable.get(key);
        }

        // nothing is fetched here; null if nothing available.
        return childinst;
    }

    /**
     * Get child instances when using CP session
     * 
     * @param session CP Session passed in for collection service children
     * @param classid
     * @param cartcode
     * @return vector
     * @throws VtdException
     */
    public Vector selectChildInstances(VtdCPSession session, final String classid, final VtdClass cartcode)
        throws VtdException
    {
        return selectChildInstances(session, classid, cartcode, false);
    }

    /**
     * Get child instances when using CP session
     * 
     * @param session CP Session
     * @param classid
     * @param cartcode
     * @param markcur 
     * @return vector of child instances
     * @throws VtdException
     */
    public Vector selectChildInstances(
        VtdCPSession session,
        final String classid,
        final VtdClass cartcode,
        boolean markcur)
        throws VtdException
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdInstance.selectChildInstances(using CP session)");

        Vector children;

        // First try to select from History
        children = getChildInstancesFromHistory(cartcode);
        // A history hit returns straight away, so markcur does not change the flags of cached
        // children.
        if (children != null)
        {
            return children;
        }

        try
        {
	        if (m_childInstanceTable == null)
	            m_childInstanceTable = new Hashtable(10, 1.0f);
            // Children are looked up by class id and this instance's label. A null result is not
            // cached, so the next call fetches again.
            children = cartcode.getInstancesByParent(session, classid, getLabel());
            if (children != null)
            {
                // The cached vector holds the same objects that are marked below, so the marks
                // show in the history too.
                m_childInstanceTable.put(getClassKey(cartcode), children);
                
            
            }

            // markcur TRUE means automatically mark to be collected for the current history, else FALSE.
            if (markcur)
            {
                if (children != null)
                {
                    for (int i = 0; i < children.size(); i++)
                    {
                        VtdInstance inst = (VtdInstance) children.elementAt(i);
                        inst.setNewCollect(true);
                        inst.setCollect(true);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Every exception, including VtdException, is rewrapped. Only the text of e.toString()
            // is carried over.
            throw new VtdException(e.toString());
        }

        return children;
    }

    /**
     * Get child instances when using PM session
     * 
     * @param childclass
     * @return Vector of child instances
     * @throws VtdException
     */
    public Vector getChildInstances(final VtdClass childclass) throws VtdException
    {
        // Calls underlying method after specifying FetchIfMissingChildren flag
        return getChildInstances(childclass, true);
    }

    /**
     * Get child instances when using PM session
     * 
     * @param childclass
     * @param FetchIfMissingChildren
     * @return Vector
     * @throws VtdException
     */
    public Vector getChildInstances(final VtdClass childclass, boolean FetchIfMissingChildren)
        throws VtdException
    {

        if (Vtd.DEBUG)
            Vtd.TRACE("VtdInstance.getChildInstances");

        if (m_childInstanceTable == null)
            m_childInstanceTable = new Hashtable(10, 1.0f);

        String classKey = getClassKey(childclass);
        Vector childinst = (Vector) m_childInstanceTable.get(classKey);
        if (childinst == null)
        {
            // if missing and flag says NO for missing, then return empty vector
            if (!FetchIfMissingChildren)
            {
                // The empty vector is not cached, so getChildInstancesFromHistory still returns
                // null for this class.
                return new Vector();
            }

            // A non-null result is cached under the class key. A null result is not, so later
            // calls fetch again.
            childinst = childclass.getInstancesByParent(this);
            if (childinst != null)
            {
                m_childInstanceTable.put(getClassKey(childclass), childinst);
            }
        }

        return childinst;
    }

	/**
	 * Instances are equal if they have the same label.
	 * @param o the object to compare with this instance
	 * @return true if they are equal
	 */
	public boolean equals(Object o)
	{
		// Equality depends on the label only. Throws ClassCastException for other types, and
		// NullPointerException when o or either label is null.
		if (((VtdInstance)o).getLabel().compareTo(getLabel()) == 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * Hash code consistent with equals, based on the label.
	 * @return hash code of the label, or 0 when there is no label
	 */
	public int hashCode()
	{
		return (getLabel() == null) ? 0 : getLabel().hashCode();
	}
}

/*
 * Holds the settings of an analyze job: flags, command strings, the element lists and the default
 * element settings. Both construction and deserialization first pass through setDefault, and
 * readObject then rebuilds the default name and type arrays from m_objList when an older stream
 * lacks them. Package-private fields are read and written directly by other classes in this
 * package.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

public class VbosAnalyzeAttributes extends VboDBJobObjectAttributes implements Cloneable
{
    /**
     * A fixed serialVersionUID keeps streams written earlier readable while the class changes.
     */
    static final long serialVersionUID = -3472243452414320220L; 
	boolean v80orHigher;
	boolean privilegedUser;
	String analyzeTCL;
	String parameterCmdFile;
	/**
	 * Holds the list of objects for analysis.
	 */
	 VbosAnalyzeElementList m_objList = null;
	 short m_defaultOperation;
	public VbosAnalyzeAttributes()
	{
		super();
		setDefault();
	}
	/**
	 * Resets every field it touches to a known value; readObject calls it before reading, so
	 * fields absent from a stream keep these values.
	 */
	private void setDefault()
	{		
		// GENERAL_INIT is 1, the same number as COMPUTE_STATISTICS.
		m_defaultOperation = VbosAnalyze.GENERAL_INIT;
		analyzeTCL = "";
        parameterCmdFile = "";
		
		v80orHigher = false; 
		privilegedUser = false; 
        analyzeSQL = "";
        // Two separate element objects, so changing one default element leaves the other
        // untouched.
        m_defaultAnalyzeElementOldStyle = new VbosAnalyzeElement();
        m_defaultAnalyzeElementUseDbmsStats = new VbosAnalyzeElement();
        setDefaultElementProperties(m_defaultAnalyzeElementOldStyle);
        setDefaultElementProperties(m_defaultAnalyzeElementUseDbmsStats);
        m_bUseDbmsStats = false;
    
	}
    /**
     * Gives an element compute-statistics, percent sampling with a size of 10, and an empty
     * row-chain table, the same defaults that VbosAnalyzeElementList uses for new elements.
     */
    void setDefaultElementProperties(VbosAnalyzeElement a)
    {
        a.operation = VbosAnalyze.COMPUTE_STATISTICS;
        a.percent = true;
        a.sampleSize = 10;  
        a.rowChainTable = "";     
    }
	/**
	 * read object
	 * @param s ObjectInputStream
	 * @exception ClassNotFoundException if the class for an object being restored cannot be found.
	 * @exception IOException 
	 */		
	private void readObject(ObjectInputStream s)
		throws ClassNotFoundException, IOException
	{				
        // Deserialization skips this class's constructor and field initializers, so setDefault
        // must run first; defaultReadObject then overwrites only the fields the stream contains.
        setDefault();//Set as default
        s.defaultReadObject();
		// backward compatability
		if(m_defaultNameArray == null)
		{
			// The first pass counts elements not marked deleted, so the arrays can be sized
			// exactly; for three elements with the middle one deleted, numAnalyzeObj is 2.
			int numAnalyzeObj=0;
			for(int i=0; i< m_objList.size(); i++)
			{
				if( ((VbosAnalyzeElement)m_objList.elementAt(i)).deleted == false)
					numAnalyzeObj++;
			}
			m_defaultNameArray = new String[numAnalyzeObj];
			m_defaultTypeArray = new short[numAnalyzeObj];
			// The second pass copies names and types of those same elements in list order; k keeps
			// them packed, so in the example index 0 gets the first element and index 1 the third.
			int k=0;
			for(int i=0; i< m_objList.size(); i++)
			{
				if( ((VbosAnalyzeElement)m_objList.elementAt(i)).deleted == false)
				{
					m_defaultNameArray[k] = ((VbosAnalyzeElement)m_objList.elementAt(i)).name;
					m_defaultTypeArray[k] = ((VbosAnalyzeElement)m_objList.elementAt(i)).type;
					k++;
				}
			}
		}		
	}
	/**
	 * Not set by setDefault, so it stays null unless the stream supplies it.
	 */
	VbosAnalyzeElement m_defaultAnalyzeElement = null;
	/**
	 * clone object
	 */		
	public Object clone()
	{
		return super.clone();
	}

    VbosAnalyzeElement m_defaultAnalyzeElementOldStyle;
    VbosAnalyzeElement m_defaultAnalyzeElementUseDbmsStats;
    public void print()
    {
        
    }
    
    String analyzeSQL;

    boolean m_bUseDbmsStats;

    /**
     * A null here after reading marks a stream without default arrays and triggers the rebuild in
     * readObject.
     */
    String[] m_defaultNameArray = null;
	/**
	 * Holds the list of default object types for analysis.
	 */
	short [] m_defaultTypeArray = null;
    
    /**
     * These list initializers run only on construction; a deserialized object gets whatever the
     * stream holds for them.
     */
    VbosAnalyzeElementList m_objListOldStyle = new VbosAnalyzeElementList();

    VbosAnalyzeElementList m_objListUseDbmsStats = new VbosAnalyzeElementList();
    
    String[] m_defaultNameArrayOldStyle = null;
	/**
	 * Holds the list of default object types for analysis.
	 */
	short [] m_defaultTypeArrayOldStyle = null;


	String[] m_defaultNameArrayUseDbmsStats = null;
	/**
	 * Holds the list of default object types for analysis.
	 */
	short [] m_defaultTypeArrayUseDbmsStats = null;
}

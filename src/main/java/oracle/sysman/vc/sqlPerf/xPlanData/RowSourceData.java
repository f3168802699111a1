/*
 * The base node of a plan tree. Each step keeps its parent, an ordered list of children, and text
 * fields copied from one source row. A builder creates a step with its parent, calls initialize
 * with the row and a tracker table, then links the step in with addChild. The subclasses shown
 * here extend initialize and extractRowData with their own fields and call the base version first.
 * Depth is worked out lazily from the parent chain, and toString prints the subtree indented by
 * depth.
 */
package oracle.sysman.vc.sqlPerf.xPlanData;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

/**
 * Class for storing the data of a row source step.
 */
public class RowSourceData
{

	public static String[] getKeys()
	{
		String[] keys = new String[3];

		keys[0] = XPlanDataStore.constructStepKey("PROJECTION", null);
		keys[1] = XPlanDataStore.constructStepKey("TABLE QUEUE", null);
		keys[2] = XPlanDataStore.constructStepKey("FIFO BUFFER", null);

		return keys;
	}

	private RowSourceData m_parent = null;
	/**
	 * Children are kept in the order addChild received them; a capacity increment of 0 makes the
	 * Vector double in size when full.
	 */
	private Vector m_children = new Vector(2, 0);
	private final static int UNKNOWNDEPTH = -1;
	/**
	 * -1 marks a depth not yet worked out; getDepth stores its result here.
	 */
	private int m_depth = UNKNOWNDEPTH;

	private ExtensionData m_extensionData = null;

	//
	// Copies of XPlanRowData fields
	//
	private String m_remarks = "";
	private String m_operation = "";
	private String m_options = "";
	private String m_objectNode = "";
	private String m_other = "";
	private String m_otherTag = "";
	private String m_distribution = "";
	private String[] m_extraNames = new String[0];
	private String[] m_extraValues = new String[0];

	/**
	 * Constructor just sets simple information
	 * 
	 * @param rowSourceParent the parent step, or null for the root
	 */
	public RowSourceData(RowSourceData rowSourceParent)
	{
		m_parent = rowSourceParent;
	}

	public RowSourceData getParent()
	{
		return m_parent;
	}

	/**
	 * Returns the live Vector, not a copy, so any change a caller makes alters this tree.
	 */
	public Vector getChildren()
	{
		return m_children;
	}

	public ExtensionData getExtensionData()
	{
		return m_extensionData;
	}

	public void setExtensionData(ExtensionData ed)
	{
		m_extensionData = ed;
		// Links the extension back to this step; passing null only clears the reference.
		if (m_extensionData != null)
		{
			m_extensionData.setRowSourceData(this);
		}
	}

	public String getRemarks()
	{
		return m_remarks;
	}

	public String getOperation()
	{
		return m_operation;
	}

	public String getOptions()
	{
		return m_options;
	}

	public String getObjectNode()
	{
		return m_objectNode;
	}

	public String getOther()
	{
		return m_other;
	}

	public String getOtherTag()
	{
		return m_otherTag;
	}

	public String getDistribution()
	{
		return m_distribution;
	}

	public String[] getExtraNames()
	{
		return m_extraNames;
	}

	public String[] getExtraValues()
	{
		return m_extraValues;
	}

	public boolean isTableAccess()
	{
		return false; // Default implementation
	}

	public boolean isIndexLookup()
	{
		return false; // Default implementation
	}

	public boolean isViewReference()
	{
		return false;
	}

	public boolean isParallel()
	{
		// A step is parallel if any of these holds: the other tag is non-empty and is not
		// SERIAL_FROM_REMOTE, the distribution is non-empty, or the object node starts with ':Q'.
		// For example, tag SERIAL_FROM_REMOTE with empty distribution and node gives false, while
		// node ':Q1000' gives true.
		if ( ((m_otherTag != null) && (m_otherTag.length() > 0) && !(m_otherTag.equals("SERIAL_FROM_REMOTE")))
				|| ((m_distribution != null) && (m_distribution.length() > 0))
				|| ((m_objectNode != null) && (m_objectNode.length() > 0) && m_objectNode.startsWith(":Q")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public String getParallelQuerySubstatement()
	{
		String substatement = "";

		if (isParallel())
		{
			// Only these two tags return the other text; any other parallel step, and every serial
			// step, gets an empty string.
			if ("PARALLEL_TO_PARALLEL".equals(m_otherTag) || "PARALLEL_TO_SERIAL".equals(m_otherTag))
			{
				substatement = m_other;
			}
		}

		return substatement;
	}

	void initialize(XPlanRowData rowData, Hashtable tracker)
		throws InvalidPlanDataContentException
	{
		m_remarks = rowData.m_remarks;
		m_operation = rowData.m_operation;
		m_options = rowData.m_options;
		m_objectNode = rowData.m_objectNode;
		m_other = rowData.m_other;
		m_otherTag = rowData.m_otherTag;
		m_distribution = rowData.m_distribution;
		m_extraNames = rowData.m_extraNames;
		m_extraValues = rowData.m_extraValues;
	}

	void addChild(RowSourceData child)
	{
		if (child != null)
		{
			m_children.addElement(child);
		}
	}

	/**
	 * Extracts the data held by this step into a new XPlanRowData object.
	 */
	public XPlanRowData extractRowData()
	{
		// Fields this class does not hold are filled with empty strings, null or -1. Subclasses
		// call this method and then overwrite their own fields on the row it returns.
		return new XPlanRowData("", null, m_remarks, m_operation, m_options, m_objectNode, "", "", -1, "", "", -1,
				-1, -1, -1L, -1L, -1L, -1L, m_otherTag, "", "", -1, m_other, m_distribution, -1L, -1L, -1L,
				m_extraNames, m_extraValues);
	}

	/**
	 * Retrieves the depth within the tree of this step.
	 * 
	 * @return int The depth within the tree of this step.
	 */
	public final int getDepth()
	{
		if (m_depth != UNKNOWNDEPTH)
		{
			return m_depth;
		}

		// Walks up the parent chain once: a root gets 0 and a grandchild of the root gets 2. Each
		// ancestor stores its own value as the recursion returns.
		if (m_parent == null)
			m_depth = 0;
		else
			m_depth = m_parent.getDepth() + 1;

		return m_depth;
	}

	public String getStringRepresentation()
	{
		// For example, operation SORT with options ORDER BY gives 'SORT [ORDER BY]'; empty options
		// give the operation alone.
		StringBuffer buffer = new StringBuffer(m_operation);
		if (m_options.length() > 0)
		{
			buffer.append(' ');
			buffer.append('[');
			buffer.append(m_options);
			buffer.append(']');
		}

		return buffer.toString();
	}

	public final String toString()
	{
		String ret = "";

		final int depth = this.getDepth();
		// Writes two spaces per depth level, then this step's line, then each child's subtree in
		// order, which gives a pre-order listing.
		for (int i = 0; i < depth; i++)
		{
			ret += "  ";
		}

		ret += this.getStringRepresentation() + "\n";

		for (int i = 0; i < m_children.size(); i++)
		{
			ret += ((RowSourceData) m_children.elementAt(i)).toString();
		}
		return ret;
	}
}

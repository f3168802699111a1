package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Helper class holding a list of labels
 * together with the request id.
 */

public class VtdLabelList implements Serializable
{
	/**
	* Universal version identifier for this VtdLabelList class
	*/
	static final long serialVersionUID = -3067269621904314134L;

	/**
	 * The version is written first; the custom read path reads the version, request id and labels
	 * in that same order.
	 */
	int m_version = 92000;
	Vector m_labels;

	/**
	 * Contains the request id for this request.
	 */
	int m_requestid;

	/**
     * Writes serializable LabelList vector
     * @param os ObjectOutputStream
     */
	private void writeObject(ObjectOutputStream os) throws IOException
	{
		Vtd.TRACE("VtdLabelList.writeObject");
		os.writeInt(m_version);
		os.writeInt(m_requestid);
		os.writeObject(m_labels);
	}

	/**
	 * Reads in serializable LabelList vector
     * @param is ObjectInputStream
     */
	private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException
	{
		Vtd.TRACE("VtdLabelList.readObject");
		// The stream must be a VtdObjectInputStream, otherwise this cast throws
		// ClassCastException. The flag selects default field reading or the ordered reads below.
		if (((VtdObjectInputStream)is).isUseDefaultRead())
		{
			is.defaultReadObject();
		}
		else
		{
			m_version = is.readInt();
			m_requestid = is.readInt();
			m_labels = (Vector)is.readObject();
		}
	}

	/**
     *	Constructor, with requestid
     * @param id .Constructor with ID.
     */
	public VtdLabelList(int id)
	{
		m_requestid = id;
		m_labels = new Vector();
		return;
	}

	/**
	 * Default Constructor 
	 */
	public VtdLabelList()
	{
		// -1 marks a list created without a request id.
		this(-1);
		return;
	}

	/**
     * Sets request ID
     * @param id Request ID
     */
	public void RequestId(int id)
		{m_requestid = id;}

	/**
     * Returns Request ID
     * @return Request ID
     */
	public int RequestId()
		{return m_requestid;}

	/**
     * Returns labels vector
     * @return Labels in a vector
     */
	public Vector Labels()
		{return m_labels;}

	/**
      * Convert the list of VtdLabel objects into a list of label strings
      */
	protected void convertList()
	{
		Vector v = new Vector();
		for (Enumeration e = m_labels.elements(); e.hasMoreElements();)
		{
			// Every element must be a VtdLabel. After one conversion the list holds Strings, so a
			// second call throws ClassCastException.
			VtdLabel lbl = (VtdLabel)e.nextElement();
			String train = new String(lbl.getLabel());
			v.addElement(train);
		}
		m_labels = v;
		return;
	}
}

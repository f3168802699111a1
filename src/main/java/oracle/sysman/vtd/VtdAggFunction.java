package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.MissingResourceException;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/** 
 * Class for an aggregate function
 */
public class VtdAggFunction implements Serializable
{
	static final long serialVersionUID = 3393964283395622931L;

	/****************************************************************
	// serialization methods
   	*/
	private int m_version = 92000;


   	/**
   	 * Writes the version, function name and selected flag in this order. m_prevSelect is not
   	 * written, so it is false after reading.
   	 */
   	private void writeObject(ObjectOutputStream out) throws IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggFunction.writeObject");
		
		out.writeInt(m_version);
        out.writeObject(m_func);
        out.writeBoolean(m_selected);
   	}

   	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggFunction.readObject");
		
		// The stream must be a VtdObjectInputStream, or this cast throws ClassCastException. The
		// default path reads data laid out by default serialization.
		if( ((VtdObjectInputStream)in).isUseDefaultRead() )
		{
			in.defaultReadObject();
		}
		else
		{
	   		// Must read in the same order that writeObject writes.
	   		m_version = in.readInt();
	   		m_func = (String)in.readObject();
	   		m_selected = in.readBoolean();
		}
   	}
	/****************************************************************/

    /** 
     * The name of the function.  (e.g. MIN, MAX, AVG, etc.  the user does not 
     * see this, this is more or less an internal symbol) 
     */
    private String  m_func;
    
    
    /**
     * Flag for whether the current function is selected
     */
    private boolean m_selected = false;
    
    
    /**
     * Flag for used by the user interface to remember the previous selection
     */
    private boolean m_prevSelect = false;

    /**
     * constructor
     */
    public VtdAggFunction(String f)
    {
        m_func = f;
    }

    /**
     * Full internal constructor.
     */
    public VtdAggFunction(String f, boolean s)
    {
        m_func = f;
        m_selected = s;
    }

    /**
     * set the function
     */
    public void setFunction(String f)
    {
        m_func = f;
    }

    /**
     * get the function
     */
    public String getFunction()
    {
        return m_func;
    }

    /**
     * Sets whether the function is selected
     */
    public void setSelected(boolean s)
    {
        m_selected = s;
    }

    /**
     * Returns whether the function is selected
     */
    public boolean isSelected()
    {
        return m_selected;
    }
    
    /**
     * Sets whether the function was previously selected.  This is used by the
     * user interface to remember the previous selection.
     */
    public void setPrevSelected(boolean s)
    {
        m_prevSelect = s;
    }
    
    /**
     * returns whether the function was previous selected
     */
    public boolean isPrevSelected()
    {
        return m_prevSelect;
    }

	
	/**
	 * Get the function description for the given function name.
	 * @param funcname Function name symbol to obtain a description.  This is the same as the
	 *					function call syntax.  (i.e., AVG, MIN, etc.)
	 * @param localeStr The value passed as the message argument.
	 * @return description string
	 */	
	public static String getFunctionDesc( String funcname, String localeStr )
	{
		// localeStr is passed as the only message argument.
		return VtdMsgStr.getMessage(funcname, new Object[] { localeStr });
	}
	
	
	/**
	 * Gets the user friendly name for the specified function.  If this function
	 * is not a part of the standard set, this will return null, which means 
	 * that the frontend needs to display the name in a different way. 
	 * @param funcname Function name symbol to obtain a description.  This is the same as the
	 *					function call syntax.  (i.e., AVG, MIN, etc.)
	 * @return name of the function
	 */
	public static String getFunctionName( String funcname )
	{
		String name = null;
		
		try
		{
			// Looks up the symbol with a _NAME suffix, so AVG uses the key AVG_NAME. If the lookup
			// throws MissingResourceException, null is returned.
			name = VtdMsgStr.getMessage(funcname + "_NAME");
		}
		catch( MissingResourceException mre )
		{
		}
		
		return name;
	}
	
}

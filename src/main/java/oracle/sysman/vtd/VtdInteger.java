package oracle.sysman.vtd;

/**
 *This class is an object wrapper for the native type: int
 * This class is similar to the standard Integer class, but
 * provides set() methods, allowing it to be used as a
 * function argument.
 */
public class VtdInteger
{
	/**
	 * The field is public, so direct access and set/get read and write the same value. Passing a
	 * shared holder lets a callee return a value. A null Integer throws NullPointerException.
	 */
	public int m_int;

	/**
	 * Constructor, with no arguments
	 * Sets private int to 0
	 */
	public VtdInteger()
		{m_int = 0;}
    /**
     * Constructor, with Int
     *
     * @param i int
     */
	public VtdInteger(int i)
		{m_int = i;}
		
    /**
     * Constructor, with int wrapper
     *
     * @param i Integer
     */
	public VtdInteger(Integer i)
		{m_int = i.intValue();}

    /**
     * Set the value of private int
     * @param i private int value gets set to this
     */	
	 public void set(int i)
		{m_int = i;}

    /**
     * Set the value of private int
     * @param i private int value gets set to this
     */
	 public void set(Integer i)
		{m_int = i.intValue();}

    /**
     * Get the value of the private int
     * @return value value of the integer
     */
	public int get()
		{return m_int;}
}
